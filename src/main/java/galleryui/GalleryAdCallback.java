/*
 * Content callback for the gallery's two ads, in which D and E both run next(). That method
 * forgets the used ad and clears its load-requested flag so that a new load is allowed. It then
 * asks the gallery for a replacement and passes false to sendDialogState.
 */
package galleryui;

import com.bumptech.glide.d_2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class GalleryAdCallback extends d_2 {
   private final ActivityGallery activity;
   // 0: the rewarded ad, 1: the open ad
   private final int ad;

   public GalleryAdCallback(ActivityGallery activity, int ad) {
      super(ad);
      this.activity = activity;
      this.ad = ad;
   }

   @Override
   public final void D() {
      this.next();
   }

   @Override
   public final void E() {
      this.next();
   }

   private void next() {
      // Any ad value other than 0 is treated as the open ad.
      if (this.ad == 0) {
         this.activity.rewardedAd = null;
         this.activity.rewardLoadRequested = false;
         this.activity.loadRewardAd();
      } else {
         this.activity.openAd = null;
         this.activity.openAdLoadRequested = false;
         this.activity.loadOpenAd();
      }
      this.activity.sendDialogState(false);
   }
}
