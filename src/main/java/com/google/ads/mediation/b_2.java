/*
 * Relays a banner ad's lifecycle events to a mediation listener cast to hv. Close, load, open,
 * app-event and click handlers share one path: a main-thread check through AppUtils, a qr.b log
 * line, then one method on hv's o field cast to dl, with any RemoteException caught. Load failures
 * take a shorter path straight to hv.g.
 */
package com.google.ads.mediation;

import adapters.BannerMediationCallback;

import adclient.AdClickCallback;

import ads.AdEventListener;
import ads.AdLoadError;

import android.os.RemoteException;

import appevents.AppEventCallback;

import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.qr;

import util.AppUtils;

public final class b_2 extends AdEventListener implements AppEventCallback, AdClickCallback {
   /**
    * Must be an hv at runtime: every handler casts it, so any other implementation throws
    * ClassCastException on the first event.
    */
   public final BannerMediationCallback listener;

   public b_2(AbstractAdViewAdapter adapter, BannerMediationCallback mediationBannerListener) {
      this.listener = mediationBannerListener;
   }

   @Override
   public final void onAdClosed() {
      hv ad = (hv)this.listener;
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called onAdClosed.");

      // A RemoteException from the forwarded call is logged with the #007 message and swallowed,
      // so it never reaches the caller of onAdClosed.
      try {
         ((dl)ad.o).n();
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }

   /**
    * Failure skips the thread check and the log line, and hands the error object unchanged to
    * hv.g.
    */
   @Override
   public final void onAdFailedToLoad(AdLoadError adError) {
      ((hv)this.listener).g(adError);
   }

   @Override
   public final void onAdLoaded() {
      hv ad = (hv)this.listener;
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called onAdLoaded.");

      try {
         ((dl)ad.o).m();
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }

   @Override
   public final void onAdOpened() {
      hv ad = (hv)this.listener;
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called onAdOpened.");

      try {
         ((dl)ad.o).Z0();
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }

   /**
    * Both strings are passed on in the same order to U1 on the dl target.
    */
   @Override
   public final void onAppEvent(String name, String info) {
      hv ad = (hv)this.listener;
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called onAppEvent.");

      try {
         ((dl)ad.o).U1(name, info);
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }

   /**
    * Clicks here are forwarded without the overrideClickHandling check that e_2 applies to native
    * ads.
    */
   @Override
   public final void onAdClicked() {
      hv ad = (hv)this.listener;
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called onAdClicked.");

      try {
         ((dl)ad.o).s();
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }
}
