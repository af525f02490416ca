package com.google.ads.mediation;

import adapters.InterstitialMediationCallback;

import ads.AdLoadError;

import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.j31;

import interstitial.InterstitialAdUnit;

public final class c_2 extends j31 {
   public final AbstractAdViewAdapter e;
   public final InterstitialMediationCallback f;

   public c_2(AbstractAdViewAdapter adapter, InterstitialMediationCallback mediationInterstitialListener) {
      this.e = adapter;
      this.f = mediationInterstitialListener;
   }

   /**
    * A failed load is only reported; the adapter's interstitial field is left untouched.
    */
   @Override
   public final void O(AdLoadError adError) {
      ((hv)this.f).h(adError);
   }

   /**
    * Store the ad and attach its content callback before j() reports the load, so show and close
    * events already reach the listener.
    */
   @Override
   public final void P(Object ad) {
      InterstitialAdUnit interstitialAd = (InterstitialAdUnit)ad;
      this.e.mInterstitialAd = interstitialAd;
      interstitialAd.setContentCallback(new d_2(this.e, this.f));
      ((hv)this.f).j();
   }
}
