/*
 * Chains the app's screens: each intent is built into an activity through setup, its class name
 * and visible text are printed, and the intent that the activity started becomes the next one.
 */
package com.talvilin.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvilin.wallpaper.launcher.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start, not a test: starts the launcher and prints each screen that the app reaches.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
   @Test
   public void start() throws Exception {
      for (Intent next = new Intent(RuntimeEnvironment.getApplication(), ActivityLauncher.class); next != null; ) {
         // The class is loaded by name from the intent's component, so any activity that the app
         // starts can be built.
         Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
         System.out.println(screen.getClass().getSimpleName() + ": " + shadowOf(screen.getWindow().getDecorView()).innerText());
         // Returns null when nothing was started, which ends the loop.
         next = shadowOf(screen).getNextStartedActivity();
      }
   }
}
