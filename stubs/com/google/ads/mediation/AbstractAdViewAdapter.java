// Stands in for the ads SDK.
package com.google.ads.mediation;

import interstitial.InterstitialAdUnit;

public abstract class AbstractAdViewAdapter {
   public InterstitialAdUnit mInterstitialAd;
}
