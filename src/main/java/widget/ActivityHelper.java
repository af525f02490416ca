/*
 * Holds a final reference to one gallery activity and does nothing else.
 */
package widget;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class ActivityHelper {
   public final ActivityGallery activity;

   public ActivityHelper(ActivityGallery activity) {
      this.activity = activity;
   }
}
