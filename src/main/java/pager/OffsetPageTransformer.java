/*
 * Shifts each page horizontally against its pager position. With an offset of 40, a page at
 * position 1 moves 40 pixels left and a page at -1 moves 40 pixels right.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
   private final float offset;

   public OffsetPageTransformer(float offset) {
      this.offset = offset;
   }

   @Override
   public final void transformPage(View page, float position) {
      page.setTranslationX(-this.offset * position);
   }
}
