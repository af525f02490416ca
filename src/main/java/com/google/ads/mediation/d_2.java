/*
 * Reacts to three content events through the overrides D, G and E. In mode 0, D and G forward to
 * hv.c and hv.l, and E does nothing. In mode 1, D and E both clear the LaunchAdState, mark the
 * launcher's ad as closed and finished, and move on to ActivityMain. G hides the launcher's
 * loading view.
 */
package com.google.ads.mediation;

import adapters.InterstitialMediationCallback;

import android.content.Intent;

import com.google.android.gms.internal.ads.hv;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;

import launchads.LaunchAdState;

/**
 * Two roles chosen by mode. In mode 0, target holds the mediation listener; in mode 1, target
 * holds LaunchAdState and owner holds the launcher.
 */
public final class d_2 extends com.bumptech.glide.d_2 {
   public final Object target;
   // 0: forwards to a mediation listener, 1: drives the launcher's ad flow
   public final int mode;
   public final Object owner;

   /**
    * Used by c_2 for each loaded interstitial.
    */
   public d_2(AbstractAdViewAdapter owner, InterstitialMediationCallback target) {
      super(0);
      this.mode = 0;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void D() {
      switch (this.mode) {
         case 0:
            ((hv)this.target).c();
            return;
         default:
            // The state is reset before the navigation check, so it is cleared even when the
            // launcher is already finishing.
            LaunchAdState state = (LaunchAdState)this.target;
            state.ad = null;
            state.showing = false;
            ActivityLauncher launcher = (ActivityLauncher)this.owner;
            launcher.adClosed = true;
            launcher.adFinished = true;
            // After the first finish(), isFinishing() returns true. A second event, such as E
            // after D, therefore cannot start ActivityMain again.
            if (!launcher.isFinishing()) {
               Intent intent = new Intent(launcher, ActivityMain.class);
               launcher.startActivity(intent);
               launcher.finish();
            }
            return;
      }
   }

   @Override
   public final void G() {
      switch (this.mode) {
         case 0:
            ((hv)this.target).l();
            return;
         default:
            ((ActivityLauncher)this.owner).loadingView.setActive(false);
            return;
      }
   }

   @Override
   public final void E() {
      switch (this.mode) {
         // The mode 1 body matches D's default branch line for line, so a change to one needs the
         // same change in the other.
         case 1:
            LaunchAdState state = (LaunchAdState)this.target;
            state.ad = null;
            state.showing = false;
            ActivityLauncher launcher = (ActivityLauncher)this.owner;
            launcher.adClosed = true;
            launcher.adFinished = true;
            if (!launcher.isFinishing()) {
               Intent intent = new Intent(launcher, ActivityMain.class);
               launcher.startActivity(intent);
               launcher.finish();
            }
            return;
         default:
            return;
      }
   }

   /**
    * The argument order is target then owner, the reverse of the mode 0 constructor.
    */
   public d_2(LaunchAdState target, ActivityLauncher owner) {
      super(0);
      this.mode = 1;
      this.target = target;
      this.owner = owner;
   }
}
