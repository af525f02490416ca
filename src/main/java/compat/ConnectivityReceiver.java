/*
 * Connectivity receiver for the gallery. When EXTRA_NO_CONNECTIVITY is set, it shows the
 * no-internet layout; otherwise it hides that layout and asks the gallery to load the rewarded ad,
 * the open ad and the current image.
 */
package compat;

import android.content.*;
import android.net.ConnectivityManager;
import android.view.View;

import com.talvilin.wallpaper.gallery.ActivityGallery;

public final class ConnectivityReceiver extends BroadcastReceiver {
   private final ActivityGallery activity;

   public ConnectivityReceiver(int role, ActivityGallery activity) {
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // A broadcast that lacks the extra reads as false, which means connected.
      if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
         this.activity.noInternetLayout.setVisibility(View.VISIBLE);
      } else {
         this.activity.noInternetLayout.setVisibility(View.GONE);
         this.activity.loadRewardAd();
         this.activity.loadOpenAd();
         this.activity.loadImage();
      }
   }
}
