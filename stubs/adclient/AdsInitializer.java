// Stands in for the ads SDK.
package adclient;

import android.content.Context;

public final class AdsInitializer {
   public static AdsInitializer getInstance() {
      return new AdsInitializer();
   }

   public final void initialize(Context context, Runnable listener) {
   }
}
