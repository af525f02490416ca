/*
 * Handles the result of an interstitial load for the adapter. On success it stores the ad in the
 * adapter's mInterstitialAd, attaches a mode 0 d_2 as the ad's content callback so later content
 * events reach the same listener, and then reports via hv.j. Failures go to hv.h.
 */
package com.google.ads.mediation;

import adapters.InterstitialMediationCallback;

import ads.AdLoadError;

import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.j31;

import interstitial.InterstitialAdUnit;

public final class c_2 extends j31 {
   public final AbstractAdViewAdapter adapter;
   public final InterstitialMediationCallback listener;

   public c_2(AbstractAdViewAdapter adapter, InterstitialMediationCallback mediationInterstitialListener) {
      this.adapter = adapter;
      this.listener = mediationInterstitialListener;
   }

   @Override
   public final void O(AdLoadError adError) {
      ((hv)this.listener).h(adError);
   }

   @Override
   public final void P(Object ad) {
      InterstitialAdUnit interstitialAd = (InterstitialAdUnit)ad;
      // The ad is stored before j() runs, so anything triggered from j() already finds
      // mInterstitialAd set.
      this.adapter.mInterstitialAd = interstitialAd;
      interstitialAd.setContentCallback(new d_2(this.adapter, this.listener));
      ((hv)this.listener).j();
   }
}
