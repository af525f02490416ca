// Stands in for the ads SDK.
package adclient;

import android.content.Context;

public final class AdsInitializer {
   private static final AdsInitializer INSTANCE = new AdsInitializer();
   public boolean started;

   public static AdsInitializer getInstance() {
      return INSTANCE;
   }

   public final void initialize(Context context, Runnable listener) {
      this.started = true;
   }
}
