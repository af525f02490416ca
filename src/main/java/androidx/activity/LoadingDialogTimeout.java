/*
 * Runnable that, when run, dismisses the gallery activity's loading dialog and then hands the same
 * activity to ActivityGallery.sendCurrentPosition.
 */
package androidx.activity;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class LoadingDialogTimeout implements Runnable {
   private final ActivityGallery activity;

   public LoadingDialogTimeout(int role, ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.loadingDialog.dismiss();
      ActivityGallery.sendCurrentPosition(this.activity);
   }
}
