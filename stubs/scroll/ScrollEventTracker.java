// Stands in for ViewPager2's scroll tracker.
package scroll;

public final class ScrollEventTracker {
   public boolean fakeDragging;
}
