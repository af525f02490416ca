// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import ads.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

import interstitial.InterstitialAdUnit;

public final class op extends InterstitialAdUnit {
   public static void a(Context context, String unitId, AdLoadRequest request, j31 callback) {
      InterstitialAdUnit.load(unitId, callback, new op());
   }

   public final void b(Activity activity, Runnable reward) {
      this.show(reward);
   }
}
