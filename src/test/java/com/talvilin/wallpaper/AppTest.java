package com.talvilin.wallpaper;

import static org.junit.Assert.*;
import static android.net.ConnectivityManager.*;
import static org.robolectric.Shadows.shadowOf;

import ads.AdLoadError;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;

import com.google.ads.mediation.*;
import com.google.android.gms.internal.ads.*;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;

import galleryui.GalleryEntry;

import interstitial.InterstitialAdUnit;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

import launchads.InterstitialLoadCallback;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
   /**
    * ARGB values that shows() expects at pixel (0,0) of the forest and lake images.
    */
   private static final int FOREST = 0xFF2E7D32;
   private static final int LAKE = 0xFF1565C0;
   /**
    * The main list must show exactly these names in this order, and the gallery intent must carry
    * the same list.
    */
   private static final List<String> NAMES = Arrays.asList("forest", "lake", "meadow", "sunset");
   private static Process imageServer;
   /**
    * The one file every download writes to; tests check its length or existence to see whether a
    * download finished.
    */
   private final File local = new File(AppUtils.getLocalPath(RuntimeEnvironment.getApplication()));
   /**
    * Names of dl methods the proxy saw, in call order; assertHeard consumes them.
    */
   private final List<String> heard = new ArrayList<>();
   /**
    * Every dl call only records its method name, so arguments such as a load error are never
    * checked.
    */
   private final hv listener = new hv((dl) Proxy.newProxyInstance(dl.class.getClassLoader(), new Class<?>[] {dl.class}, (proxy, method, args) -> this.heard.add(method.getName())));
   /**
    * Empty subclass of the abstract adapter; a loaded interstitial ends up in its mInterstitialAd.
    */
   private final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };

   @BeforeClass
   public static void startImageServer() throws Exception {
      // -u keeps the server's stdout unbuffered, so the blocking read() returns at its first
      // output, after it has bound the port; without this wait, tests could race the server start.
      imageServer = new ProcessBuilder("python3", "-u", "-m", "http.server", "--bind", "127.0.0.1", "8765", "--directory", "stubs/images").start();
      imageServer.getInputStream().read();
   }

   @AfterClass
   public static void stopImageServer() {
      imageServer.destroy();
   }

   /**
    * setup() drives create, start, resume and visible; lw_p is the start page and lw_l the list of
    * names.
    */
   private static ActivityController<ActivityGallery> open(int page, List<String> names) {
      return Robolectric.buildActivity(ActivityGallery.class, new Intent().putExtra("lw_p", page).putStringArrayListExtra("lw_l", new ArrayList<>(names))).setup();
   }

   /**
    * Runs tasks already due on the main looper without moving its clock.
    */
   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * Polls up to 100 times, 50 ms apart (about 5 s), idling the looper so results posted from
    * background threads get delivered, then asserts one last time.
    */
   private static void await(BooleanSupplier done) throws InterruptedException {
      for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
         Thread.sleep(50);
         idle();
      }
      assertTrue(done.getAsBoolean());
   }

   /**
    * False while no drawable is set; a drawable that is not a BitmapDrawable makes the cast throw.
    */
   private static boolean shows(ActivityGallery gallery, int color) {
      BitmapDrawable image = (BitmapDrawable) gallery.imageView.getDrawable();
      return image != null && image.getBitmap().getPixel(0, 0) == color;
   }

   /**
    * Takes child 1 of the pager's first child, matching GalleryFragment, which adds the name first
    * and the Download button second.
    */
   private static View button(ActivityGallery gallery) {
      return ((ViewGroup) gallery.viewPager.getChildAt(0)).getChildAt(1);
   }

   /**
    * getNextStartedActivity consumes the queue, so a null second call proves ActivityMain was
    * started exactly once.
    */
   private static void assertLeftForMainOnce(ActivityLauncher launcher) {
      assertTrue(launcher.adFinished && launcher.isFinishing());
      assertEquals(ActivityMain.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
      assertNull(shadowOf(launcher).getNextStartedActivity());
   }

   /**
    * Clearing after the check makes each call see only the events since the previous one.
    */
   private void assertHeard(String... events) {
      assertEquals(Arrays.asList(events), this.heard);
      this.heard.clear();
   }

   /**
    * Context and request are null; idle() lets any result posted to the main looper arrive before
    * the caller asserts.
    */
   private void loadInterstitial(String unitId) {
      InterstitialAdUnit.load(null, unitId, null, new c_2(this.adapter, this.listener));
      idle();
   }

   @Test
   public void launcherShowsOpenAdThenMain() {
      ActivityController<ActivityLauncher> controller = Robolectric.buildActivity(ActivityLauncher.class).create();
      assertEquals(View.VISIBLE, controller.get().loadingView.getVisibility());
      ActivityLauncher launcher = controller.start().resume().visible().get();
      assertTrue(launcher.loadingView.getVisibility() == View.GONE && launcher.adState.ad == null && launcher.adClosed);
      assertLeftForMainOnce(launcher);
   }

   @Test
   public void launcherLeavesForMainWhenAdFailsToShowOrLoad() {
      ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).create().get();
      new d_2(launcher.adState, launcher).E();
      new d_2(launcher.adState, launcher).E();
      assertLeftForMainOnce(launcher);
      launcher = Robolectric.buildActivity(ActivityLauncher.class).create().get();
      new InterstitialLoadCallback(0, launcher).O(null);
      assertLeftForMainOnce(launcher);
   }

   @Test
   public void mainListsNamesAndOpensTappedOne() {
      ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
      assertEquals("forest lake meadow sunset", shadowOf(main.getListView()).innerText());
      shadowOf(main.getListView()).performItemClick(1);
      Intent gallery = shadowOf(main).getNextStartedActivity();
      assertEquals(ActivityGallery.class.getName(), gallery.getComponent().getClassName());
      assertTrue(gallery.getIntExtra("lw_p", 0) == 1 && gallery.getStringArrayListExtra("lw_l").equals(NAMES));
   }

   @Test
   public void galleryOpensAtStartPageWithItsImageAndAds() throws Exception {
      ActivityGallery gallery = open(1, NAMES).get();
      assertEquals("lake Download", shadowOf(gallery.viewPager).innerText());
      await(() -> shows(gallery, LAKE) && gallery.rewardedAd != null && gallery.openAd != null);
   }

   @Test
   public void galleryFinishesWithoutNames() {
      ActivityGallery gallery = Robolectric.buildActivity(ActivityGallery.class, new Intent().putExtra("lw_p", 0)).setup().get();
      assertTrue(gallery.isFinishing() && gallery.imageView == null);
   }

   @Test
   public void galleryShowsLocalFileOrItsVideoFrame() throws Exception {
      // Needs local to be absent at the start, since Files.copy without REPLACE_EXISTING throws if
      // the file exists; the file path itself is passed as the only name.
      Files.copy(Paths.get("stubs/images/forest.webp"), this.local.toPath());
      ActivityGallery gallery = open(0, Arrays.asList(this.local.getPath())).get();
      await(() -> shows(gallery, FOREST));
      // One byte is not a decodable image, so the gallery must fall back to the video frame at
      // time 0 registered below.
      Files.write(this.local.toPath(), new byte[] {1});
      // a non-image decodes to null, as on a device
      ShadowBitmapFactory.setAllowInvalidImageData(false);
      ShadowMediaMetadataRetriever.addFrame(this.local.getPath(), 0, Bitmap.createBitmap(new int[] {LAKE}, 1, 1, Bitmap.Config.ARGB_8888));
      gallery.loadImage();
      await(() -> shows(gallery, LAKE));
   }

   @Test
   public void turnedPageLoadsItsImage() throws Exception {
      ActivityGallery gallery = open(1, NAMES).get();
      gallery.viewPager.b(0, true);
      assertEquals("forest Download", shadowOf(gallery.viewPager).innerText());
      // currentPosition must follow the turned page, and that page's image must be shown.
      await(() -> gallery.currentPosition == 0 && shows(gallery, FOREST));
   }

   @Test
   public void rewardedAdGrantsDownloadThenReloads() throws Exception {
      ActivityGallery gallery = open(0, NAMES).get();
      Object first = gallery.rewardedAd;
      View button = button(gallery);
      button.performClick();
      await(() -> this.local.length() > 0 && gallery.rewardedAd != null && gallery.rewardedAd != first && button.isEnabled());
   }

   @Test
   public void withoutRewardedAdLoadingDialogThenDownload() throws Exception {
      ActivityGallery gallery = open(1, NAMES).get();
      gallery.rewardedAd = null;
      button(gallery).performClick();
      button(gallery).performClick();
      assertEquals(1, ShadowDialog.getShownDialogs().size());
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      assertFalse(gallery.loadingDialog.isShowing());
      await(() -> this.local.length() > 0);
   }

   @Test
   public void openAdShowsAtNextResumeThenReloads() {
      ActivityController<ActivityGallery> controller = open(0, NAMES);
      Object first = controller.get().openAd;
      assertTrue(first != null && controller.get().resumeAdPending);
      ActivityGallery gallery = controller.pause().resume().get();
      idle();
      assertTrue(gallery.openAd != null && gallery.openAd != first);
   }

   @Test
   public void pauseDropsDialogTaskAndReceiver() throws Exception {
      ActivityController<ActivityGallery> controller = open(0, NAMES);
      ActivityGallery gallery = controller.get();
      gallery.rewardedAd = null;
      ActivityGallery.showRewardedAd(gallery);
      controller.pause();
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      Thread.sleep(300);
      assertFalse(gallery.loadingDialog.isShowing() || this.local.exists());
      assertTrue(shadowOf(gallery.getApplication()).getRegisteredReceivers().isEmpty());
      gallery.onPause();
   }

   @Test
   public void connectivityTogglesNoInternetAndReloads() {
      ActivityGallery gallery = open(0, NAMES).get();
      gallery.sendBroadcast(new Intent(CONNECTIVITY_ACTION).putExtra(EXTRA_NO_CONNECTIVITY, true));
      idle();
      assertTrue(gallery.noInternetLayout.isShown());
      gallery.rewardedAd = null;
      gallery.rewardLoadRequested = false;
      gallery.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
      idle();
      assertTrue(!gallery.noInternetLayout.isShown() && gallery.rewardedAd != null);
   }

   @Test
   public void loadedEntryFadesInAndOpensLink() {
      ActivityGallery gallery = open(0, NAMES).get();
      gallery.showLoadedAd(new GalleryEntry("https://example.org/"));
      assertTrue(gallery.contentLayout.isShown() && gallery.contentLayout.getAnimation() != null);
      gallery.contentLayout.performClick();
      Intent link = shadowOf(gallery).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW + " https://example.org/", link.getAction() + " " + link.getDataString());
   }

   @Test
   public void bannerEventsReachCore() {
      b_2 banner = new b_2(this.adapter, this.listener);
      banner.onAdClosed();
      banner.onAdLoaded();
      banner.onAdOpened();
      banner.onAppEvent("name", "info");
      banner.onAdClicked();
      banner.onAdFailedToLoad(null);
      this.assertHeard("n", "m", "Z0", "U1", "s", "failedToLoad");
   }

   @Test
   public void interstitialLoadStoresAdWithItsContentCallback() {
      this.loadInterstitial("");
      this.assertHeard("failedToLoad");
      assertNull(this.adapter.mInterstitialAd);
      this.loadInterstitial("unit");
      this.assertHeard("m");
      assertEquals(0, ((d_2) this.adapter.mInterstitialAd.c.n).mode);
   }

   @Test
   public void interstitialShownThenClosed() {
      this.loadInterstitial("unit");
      this.adapter.mInterstitialAd.show(null);
      this.assertHeard("m", "Z0", "n");
   }

   @Test
   public void nativeEventsPassTheirGates() {
      e_2 nativeAd = new e_2(this.adapter, this.listener);
      nativeAd.onAdClosed();
      nativeAd.onAdOpened();
      nativeAd.onAdImpression();
      nativeAd.onAdClicked();
      this.assertHeard("n", "Z0");
      this.listener.p = new a_2();
      this.listener.p.overrideImpressionRecording = true;
      nativeAd.onAdImpression();
      nativeAd.onAdClicked();
      this.assertHeard("p");
      this.listener.q = new Object();
      nativeAd.onAdClicked();
      this.assertHeard("s");
   }

   @Test
   public void nativeLoadFailureIsRecorded() {
      wc0 failures = new wc0();
      new e_2(failures, "native").onAdFailedToLoad(new AdLoadError(3, "No fill"));
      assertEquals(Arrays.asList("native: 3 No fill"), failures.failures);
   }

   @Test
   public void eventOffMainThreadThrows() throws Exception {
      CompletableFuture<Void> event = CompletableFuture.runAsync(() -> new b_2(this.adapter, this.listener).onAdClosed());
      assertEquals("#008 Must be called on the main UI thread.", event.handle((done, e) -> e.getCause().getMessage()).get());
   }
}
