// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class qr {
   public static void b(String message) {
      Log.d("Ads", message);
   }

   public static void i(String message, Throwable error) {
      Log.e("Ads", message, error);
   }
}
