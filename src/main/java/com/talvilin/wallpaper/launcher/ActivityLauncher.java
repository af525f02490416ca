/*
 * Entry activity that shows a full-screen LoadingView and starts loading an interstitial from the
 * admob_open_lwp unit, handing the outcome to an InterstitialLoadCallback bound to this activity.
 * The tests read the public adState.ad, adClosed and adFinished to check the ad flow.
 */
package com.talvilin.wallpaper.launcher;

import ads.AdLoadRequest;

import android.app.Activity;
import android.os.Bundle;

import com.talvilin.wallpaper.nature.R;

import interstitial.InterstitialAdUnit;

import launchads.*;

import widget.RequestConfig;

public class ActivityLauncher extends Activity {
   public boolean adClosed;
   public boolean adFinished;
   public LoadingView loadingView;
   public final LaunchAdState adState = new LaunchAdState();

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.loadingView = new LoadingView(this);
      this.setContentView(this.loadingView);
      this.loadingView.setActive(true);
      InterstitialAdUnit.load(this, this.getString(R.string.admob_open_lwp), new AdLoadRequest(new RequestConfig(20)), new InterstitialLoadCallback(0, this));
   }
}
