// Stands in for androidx's ViewPager2: one fragment page at a time, turned by a fling.
package androidx.viewpager2.widget;

import android.app.*;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.*;
import android.widget.FrameLayout;

import java.util.*;

import scroll.ScrollEventTracker;

public class ViewPager2 extends FrameLayout {
   public final Callbacks p = new Callbacks();
   public final Decorations w = new Decorations();
   public final Scrolling A = new Scrolling();
   private Adapter adapter;
   private PageTransformer transformer;
   private int current;
   /**
    * The real ViewPager2 also turns pages by dragging. Here, only a fling that is more horizontal
    * than vertical changes the page, and never past either end.
    */
   private final GestureDetector flings = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
         int item = ViewPager2.this.current + (velocityX < 0 ? 1 : -1);
         boolean turns = Math.abs(velocityX) > Math.abs(velocityY) && item >= 0 && item < ViewPager2.this.adapter.getItemCount();
         if (turns) {
            ViewPager2.this.b(item, true);
         }
         return turns;
      }
   });

   public ViewPager2(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void setAdapter(Adapter adapter) {
      this.adapter = adapter;
   }

   public final void setPageTransformer(PageTransformer transformer) {
      this.transformer = transformer;
   }

   public final void setOffscreenPageLimit(int limit) {
      // one page is made at a time, so none is kept off screen
   }

   public final void b(int item, boolean smooth) {
      this.current = item;
      ((Activity) this.getContext()).getFragmentManager().beginTransaction().replace(this.getId(), this.adapter.createFragment(item)).commitNow();
      for (OnPageChangeCallback callback : this.p.b) {
         callback.onPageSelected(item);
      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // a fling may follow any touch
      this.flings.onTouchEvent(event);
      super.dispatchTouchEvent(event);
      return true;
   }

   @Override
   public void onViewAdded(View page) {
      Rect offsets = new Rect();
      for (ItemDecoration decoration : this.w.decorations) {
         decoration.getItemOffsets(offsets, page);
      }
      ((MarginLayoutParams) page.getLayoutParams()).setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
      // The real ViewPager2 calls the transformer on every scroll frame, with each page's position
      // relative to the current page. This stub calls it once per added page, always with 0.
      this.transformer.transformPage(page, 0);
   }

   public abstract static class Adapter {
      public abstract int getItemCount();

      public abstract Fragment createFragment(int position);
   }

   public abstract static class OnPageChangeCallback {
      public abstract void onPageSelected(int position);
   }

   public abstract static class ItemDecoration {
      public abstract void getItemOffsets(Rect outRect, View page);
   }

   public interface PageTransformer {
      void transformPage(View page, float position);
   }

   public static final class Callbacks {
      public final List<OnPageChangeCallback> b = new ArrayList<>();
   }

   public static final class Decorations {
      final List<ItemDecoration> decorations = new ArrayList<>();

      public final void i(ItemDecoration decoration) {
         this.decorations.add(decoration);
      }
   }

   public static final class Scrolling {
      public final ScrollEventTracker p = new ScrollEventTracker();
   }
}
