// Stands in for the ads SDK.
package interstitial;

import ads.*;

import android.app.Activity;
import android.content.Context;
import android.os.*;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.j31;

public class InterstitialAdUnit {
   public final Content c = new Content();
   private boolean shown;

   /**
    * Context and request are ignored, and any non-empty unit id succeeds without a network fetch,
    * unlike the SDK.
    */
   public static void load(Context context, String unitId, AdLoadRequest request, j31 callback) {
      load(unitId, callback, new InterstitialAdUnit());
   }

   protected static void load(String unitId, j31 callback, InterstitialAdUnit ad) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (unitId.isEmpty()) {
            callback.O(new AdLoadError(1, "No ad unit id"));
         } else {
            callback.P(ad);
         }
      });
   }

   public final void setContentCallback(d_2 callback) {
      this.c.n = callback;
   }

   public final void show(Activity activity) {
      this.show(() -> { });
   }

   protected final void show(Runnable reward) {
      if (this.shown) {
         this.c.n.E();
         return;
      }
      this.shown = true;
      this.c.n.G();
      reward.run();
      this.c.n.D();
   }

   public static final class Content {
      public d_2 n;
   }
}
