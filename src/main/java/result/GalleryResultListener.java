/*
 * Result listener that calls ActivityGallery.showRewardedAd for any key it receives; the result
 * bundle is never read.
 */
package result;

import android.os.Bundle;

import com.talvilin.wallpaper.gallery.ActivityGallery;

import java.util.function.BiConsumer;

public final class GalleryResultListener implements BiConsumer<String, Bundle> {
   private final ActivityGallery activity;

   public GalleryResultListener(ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(String key, Bundle result) {
      ActivityGallery.showRewardedAd(this.activity);
   }
}
