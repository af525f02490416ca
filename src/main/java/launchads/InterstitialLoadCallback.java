/*
 * Load callback for both open ads: role 0 serves the launcher, any other role serves the gallery,
 * and host is that activity. For the launcher, a loaded ad is stored in adState, marked as
 * showing, given a d_2 content callback and shown at once. A failure calls E on a fresh d_2 so
 * that the launcher moves on without an ad. For the gallery, a loaded ad becomes openAd with
 * resumeAdPending set, and a failure clears openAdLoadRequested.
 */
package launchads;

import ads.AdLoadError;

import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.ads.j31;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.launcher.ActivityLauncher;

import interstitial.InterstitialAdUnit;

public final class InterstitialLoadCallback extends j31 {
   // 0: the launcher's open ad, 1: the gallery's
   private final int role;
   private final Object host;

   public InterstitialLoadCallback(int role, Object host) {
      this.role = role;
      this.host = host;
   }

   @Override
   public final void O(AdLoadError error) {
      if (this.role == 0) {
         ActivityLauncher launcher = (ActivityLauncher) this.host;
         new d_2(launcher.adState, launcher).E();
      } else {
         ((ActivityGallery) this.host).openAdLoadRequested = false;
      }
   }

   @Override
   public final void P(Object ad) {
      if (this.role == 0) {
         ActivityLauncher launcher = (ActivityLauncher) this.host;
         LaunchAdState state = launcher.adState;
         state.ad = (InterstitialAdUnit) ad;
         state.showing = true;
         // The content callback is attached before show so that it receives every event of this
         // showing.
         state.ad.setContentCallback(new d_2(state, launcher));
         state.ad.show(launcher);
      } else {
         ActivityGallery gallery = (ActivityGallery) this.host;
         gallery.openAd = (InterstitialAdUnit) ad;
         gallery.resumeAdPending = true;
      }
   }
}
