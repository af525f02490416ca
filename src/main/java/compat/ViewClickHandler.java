/*
 * Click listener that opens the gallery's loadedAd link through an ACTION_VIEW intent, in whatever
 * app handles that URI.
 */
package compat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class ViewClickHandler implements View.OnClickListener {
   private final ActivityGallery activity;

   public ViewClickHandler(int role, ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // activity.loadedAd must be set before any click reaches this handler.
      this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.loadedAd.link)));
   }
}
