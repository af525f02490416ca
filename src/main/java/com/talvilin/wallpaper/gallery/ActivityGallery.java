/*
 * Shows a swipeable pager of images named in a URL list from the intent, with a rewarded ad and an
 * open interstitial ad around it. onCreate needs both the position (lw_p) and the list (lw_l)
 * extras, or it finishes at once. Otherwise it starts both ad loads, sets the pager to the given
 * position and loads the current image. The ads live in openAd and rewardedAd, which this class
 * only reads, and the *LoadRequested flags keep each load from being asked for twice. State goes
 * to fragments under gf_* result keys and comes back under ag_rk.
 */
package com.talvilin.wallpaper.gallery;

import adclient.AdsInitializer;

import ads.AdLoadRequest;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.LoadingDialogTimeout;
import androidx.viewpager2.widget.ViewPager2;

import cache.CacheStrategies;

import com.google.android.gms.internal.ads.op;
import com.talvilin.wallpaper.nature.R;

import compat.BaseCompatActivity;
import compat.CompatContextListener;
import compat.CompatStateProvider;
import compat.ConnectivityReceiver;
import compat.RewardEarnedHandler;
import compat.ViewClickHandler;

import decode.VideoFrameDecoder;

import galleryui.GalleryAdCallback;
import galleryui.GalleryEntry;
import galleryui.GalleryItemDecoration;
import galleryui.GalleryPagerAdapter;
import galleryui.RewardLoadCallback;

import imageloader.ImageLoader;

import interstitial.InterstitialAdUnit;

import java.util.ArrayList;

import launchads.InterstitialLoadCallback;

import pager.OffsetPageTransformer;

import request.ImageOptions;

import result.GalleryResultListener;

import transform.ImageTransformation;

import transition.FadeTransitions;

import util.AppUtils;

import web.UrlHelper;

import widget.ActivityHelper;
import widget.RequestConfig;

public class ActivityGallery extends BaseCompatActivity {
   public static final int DEFAULT_INDEX = 0;
   public GalleryEntry loadedAd;
   public InterstitialAdUnit openAd;
   /**
    * Together with openAd being null, this stops loadOpenAd from sending a second request while
    * one is out. It is reset only in onCreate.
    */
   public boolean openAdLoadRequested;
   public op rewardedAd;
   public boolean rewardLoadRequested;
   /**
    * Read in onResume: when true and openAd exists, the open ad is shown once and the flag is
    * cleared.
    */
   public boolean resumeAdPending;
   public final ConnectivityReceiver connectivityReceiver;
   public ImageView imageView;
   public TextView topTextView;
   public TextView bottomTextView;
   public LinearLayout noInternetLayout;
   public RelativeLayout contentLayout;
   public ViewPager2 viewPager;
   public Handler loadingHandler;
   public ProgressDialog loadingDialog;
   public ArrayList<String> imageUrls;
   public int currentPosition;
   public int pendingIndex;
   public ActivityHelper pagerHelper;

   public ActivityGallery() {
      this.savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
      this.addContextListener(new CompatContextListener(this));
      // Built once here and reused by every onResume/onPause pair.
      this.connectivityReceiver = new ConnectivityReceiver(13, this);
   }

   public static void showRewardedAd(ActivityGallery activity) {
      if (activity.rewardedAd == null) {
         // no reward ad yet: show a loading dialog for a few seconds instead
         if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
            activity.loadingDialog = ProgressDialog.show(activity, "", "Loading. Please wait...", true, false);
            // The handler is kept so onPause can cancel the pending timeout.
            activity.loadingHandler = new Handler();
            activity.loadingHandler.postDelayed(new LoadingDialogTimeout(24, activity), 3000L);
         }
      } else {
         // Fragments learn that a dialog is showing for the current position before the ad is
         // shown; onPause later sends false.
         activity.sendDialogState(true);

         op ad = activity.rewardedAd;
         GalleryAdCallback callback = new GalleryAdCallback(activity, 0);
         // The callback is put into the ad's c.n field before b(...) is called, so it is in place
         // before the show begins.
         ad.c.n = callback;
         ad.b(activity, new RewardEarnedHandler(25, activity));
      }
   }

   public static void sendCurrentPosition(ActivityGallery activity) {
      Bundle bundle = new Bundle();
      // Only the position goes under gf_rks. sendDialogState uses gf_rkdp, with the same position
      // plus the visibility flag.
      bundle.putInt("gf_kp", activity.currentPosition);
      activity.fragments.getFragmentManager().setResult(bundle, "gf_rks");
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Bundle extras = this.getIntent().getExtras();
      // Without both extras, the activity finishes before any layout is inflated, so no view field
      // gets set.
      if (extras != null && extras.containsKey("lw_p") && extras.containsKey("lw_l")) {
         this.currentPosition = extras.getInt("lw_p");
         this.imageUrls = extras.getStringArrayList("lw_l");
         this.setContentView(R.layout.activity_gallery);

         this.contentLayout = this.findViewById(R.id.activity_gallery_rl);
         // Stays invisible until showLoadedAd fades it in.
         this.contentLayout.setVisibility(View.INVISIBLE);
         this.contentLayout.setOnClickListener(new ViewClickHandler(4, this));

         this.imageView = this.findViewById(R.id.activity_gallery_iv);
         this.topTextView = this.findViewById(R.id.activity_gallery_tv_top);
         this.bottomTextView = this.findViewById(R.id.activity_gallery_tv_bottom);
         this.noInternetLayout = this.findViewById(R.id.activity_gallery_no_internet);

         this.resumeAdPending = false;
         AdsInitializer.getInstance().initialize(this, null);
         // Both flags are cleared just before the loads, so each load method sends its request
         // during this create.
         this.rewardLoadRequested = false;
         this.openAdLoadRequested = false;

         this.loadRewardAd();
         this.loadOpenAd();

         this.pagerHelper = new ActivityHelper(this);

         this.viewPager = this.findViewById(R.id.activity_gallery_vp);
         Resources res = this.getResources();

         float margin = res.getDimension(R.dimen.dimen_vp_current_item_horizontal_margin);
         float elevation = res.getDimension(R.dimen.dimen_cardview_shadow);
         // Example: a margin of 16 and a shadow of 4 give an offset of 16 × 2.2 + 4 / 2 = 37.2
         // pixels.
         float offset = margin * 2.2F + elevation / 2.0F;
         this.viewPager.setPageTransformer(new OffsetPageTransformer(offset));

         GalleryItemDecoration decoration = new GalleryItemDecoration();
         decoration.horizontalMargin = (int) this.getResources().getDimension(R.dimen.dimen_vp_current_item_horizontal_margin);
         // The same margin dimension, truncated to int, is also applied as item spacing.
         this.viewPager.w.i(decoration);

         GalleryPagerAdapter adapter = new GalleryPagerAdapter(this);
         adapter.items = this.imageUrls;
         this.viewPager.setAdapter(adapter);

         this.viewPager.p.b.add(new androidx.viewpager2.adapter.PageSelectedCallback(2, this));
         this.viewPager.setOffscreenPageLimit(2);
         if (this.viewPager.A.p.fakeDragging) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
         }
         this.viewPager.b(this.currentPosition, false);

         // Must run after currentPosition is set from the extras; a position outside imageUrls
         // throws IndexOutOfBoundsException here.
         this.loadImage();

         // Results posted under ag_rk are handled by GalleryResultListener, tied to this
         // activity's lifecycle.
         this.fragments.getFragmentManager().setResultListener("ag_rk", this, new GalleryResultListener(this));
      } else {
         this.finish();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();

      // dismiss() can throw IllegalArgumentException when the dialog's window is no longer
      // attached. The exception is caught so that pausing continues.
      if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
         try {
            this.loadingDialog.dismiss();
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      }

      // Clearing all callbacks cancels the pending dialog timeout. Dropping the handler makes
      // showRewardedAd create a new one next time.
      if (this.loadingHandler != null) {
         this.loadingHandler.removeCallbacksAndMessages(null);
      }

      this.loadingHandler = null;
      // Sent on every pause, even if no dialog was shown.
      this.sendDialogState(false);

      // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
      // catching it lets pause finish.
      try {
         this.unregisterReceiver(this.connectivityReceiver);
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Registered on each resume, matching the unregister in onPause.
      this.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

      // The pending flag alone does nothing until an open ad exists; the flag is cleared before
      // showing, so the ad is shown once.
      if (this.resumeAdPending && this.openAd != null) {
         this.resumeAdPending = false;
         this.showOpenAdIfReady();
      }
   }

   public final void showLoadedAd(GalleryEntry ad) {
      // The ad is kept in loadedAd; the layout then fades from alpha 0 to 1 over 500 ms.
      this.loadedAd = ad;
      this.contentLayout.setVisibility(View.VISIBLE);

      Animation anim = new AlphaAnimation(0.0F, 1.0F);
      anim.setDuration(500L);
      anim.setStartTime(10L);
      this.contentLayout.startAnimation(anim);
   }

   public final void sendDialogState(boolean visible) {
      Bundle state = new Bundle();
      state.putInt("gf_kp", this.currentPosition);
      state.putBoolean("gf_kdp", visible);
      this.fragments.getFragmentManager().setResult(state, "gf_rkdp");
   }

   public final void loadImage() {
      // If the entry differs from the local path, it is rebuilt as base URL + entry + ".webp". For
      // example, entry "forest" becomes the base URL followed by "forest.webp".
      String currentUrl = this.imageUrls.get(this.currentPosition);
      String downloadedPath = AppUtils.getLocalPath(this);

      if (!currentUrl.equals(downloadedPath)) {
         currentUrl = UrlHelper.getBaseUrl(this) + this.imageUrls.get(this.currentPosition) + ".webp";
      }

      // Only a local-path match adds the option setting VideoFrameDecoder.TARGET_FRAME to 0;
      // otherwise the chain is identical without it.
      if (currentUrl.equals(AppUtils.getLocalPath(this))) {
         ImageLoader.with(this.getApplicationContext())
               .load(currentUrl)
               .transition(FadeTransitions.crossFade(1000))
               .diskCacheStrategy(CacheStrategies.DEFAULT)
               .apply(new ImageOptions().set(VideoFrameDecoder.TARGET_FRAME, 0L))
               .prepare()
               .transform(new ImageTransformation(), true)
               .into(this.imageView);
      } else {
         ImageLoader.with(this.getApplicationContext())
               .load(currentUrl)
               .transition(FadeTransitions.crossFade(1000))
               .diskCacheStrategy(CacheStrategies.DEFAULT)
               .prepare()
               .transform(new ImageTransformation(), true)
               .into(this.imageView);
      }
   }

   public final void loadOpenAd() {
      // The flag stays true after the request, so this method makes no new request until
      // openAdLoadRequested is cleared.
      if (this.openAd == null && !this.openAdLoadRequested) {
         RequestConfig config = new RequestConfig(20);
         AdLoadRequest request = new AdLoadRequest(config);
         InterstitialAdUnit.load(this, this.getString(R.string.admob_open_lwp), request, new InterstitialLoadCallback(1, this));
         this.openAdLoadRequested = true;
      }
   }

   public final void loadRewardAd() {
      if (this.rewardedAd == null && !this.rewardLoadRequested) {
         RequestConfig config = new RequestConfig(20);
         AdLoadRequest request = new AdLoadRequest(config);
         // Uses the same single-request guard as loadOpenAd, with the reward unit id passed to
         // op.a.
         op.a(this, this.getString(R.string.admob_reward), request, new RewardLoadCallback(this));
         this.rewardLoadRequested = true;
      }
   }

   public final void showOpenAdIfReady() {
      if (this.openAd != null) {
         // As in showRewardedAd, the dialog state goes out before the callback is set and the ad
         // shown. This path uses GalleryAdCallback mode 1, and the reward path uses mode 0.
         this.sendDialogState(true);
         this.openAd.setContentCallback(new GalleryAdCallback(this, 1));
         this.openAd.show(this);
      }
   }
}
