/*
 * ViewPager2 callback that, on each page selection, stores the new position in the gallery's
 * currentPosition before calling its loadImage.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
   private final ActivityGallery activity;

   public PageSelectedCallback(int role, ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      this.activity.currentPosition = position;
      this.activity.loadImage();
   }
}
