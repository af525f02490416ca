/*
 * Class whose only member is a constructor taking an ActivityGallery, with an empty body.
 */
package widget;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class ActivityHelper {
   public ActivityHelper(ActivityGallery activity) {
   }
}
