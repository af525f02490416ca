/*
 * Gives every page equal left and right offsets of horizontalMargin and leaves the top and bottom
 * as they are.
 */
package galleryui;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class GalleryItemDecoration extends ViewPager2.ItemDecoration {
   public int horizontalMargin;

   @Override
   public final void getItemOffsets(Rect outRect, View page) {
      outRect.left = this.horizontalMargin;
      outRect.right = this.horizontalMargin;
   }
}
