/*
 * Runnable that passes the gallery to ActivityGallery.sendCurrentPosition; unlike i_2, it leaves
 * the loading dialog alone.
 */
package compat;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class RewardEarnedHandler implements Runnable {
   private final ActivityGallery activity;

   public RewardEarnedHandler(int role, ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      ActivityGallery.sendCurrentPosition(this.activity);
   }
}
