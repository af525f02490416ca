/*
 * Load callback for the gallery's rewarded ad. P stores the loaded ad on the gallery, and O, the
 * failure path, clears rewardLoadRequested so that a later load may be tried.
 */
package galleryui;

import ads.AdLoadError;

import com.google.android.gms.internal.ads.*;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class RewardLoadCallback extends j31 {
   private final ActivityGallery activity;

   public RewardLoadCallback(ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void O(AdLoadError error) {
      this.activity.rewardLoadRequested = false;
   }

   @Override
   public final void P(Object ad) {
      this.activity.rewardedAd = (op) ad;
   }
}
