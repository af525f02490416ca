/*
 * Receives ad events and, by mode, either forwards them to a native mediation listener or only
 * reports load failures. In mode 0, each event casts listener to hv and runs a main-thread check.
 * It then logs through qr.b and calls the matching method on hv's o field as dl, catching
 * RemoteException; failures go to hv.i. Impressions and clicks also pass a gate: when hv.q is
 * null, they need hv.p (an a_2) with the matching override flag set. In mode 1, only
 * onAdFailedToLoad acts. onAdLoaded does nothing in either mode.
 */
package com.google.ads.mediation;

import adapters.NativeMediationCallback;

import ads.AdEventListener;
import ads.AdLoadError;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.qr;
import com.google.android.gms.internal.ads.wc0;

import util.AppUtils;

/**
 * Two roles chosen by mode. Mode 0 forwards every event to listener as hv; mode 1 only reports load
 * failures to listener as wc0.
 */
public final class e_2 extends AdEventListener {
   /**
    * Holds the adapter in mode 0 and a String in mode 1. Only the mode 1 path reads it, casting it
    * to String.
    */
   public final Object extra;
   // 0: forwards to a native mediation listener, 1: reports load failures to listener
   public final int mode;
   /**
    * An hv in mode 0 and a wc0 in mode 1. Each branch casts to the type its mode expects, so a
    * listener of the wrong type throws ClassCastException.
    */
   public final Object listener;

   public e_2(AbstractAdViewAdapter adapter, NativeMediationCallback mediationNativeListener) {
      this.mode = 0;
      this.extra = adapter;
      this.listener = mediationNativeListener;
   }

   /**
    * In mode 1, extra holds the string sent along with each failure, and every other event is
    * ignored.
    */
   public e_2(wc0 listener, String extra) {
      this.mode = 1;
      this.listener = listener;
      this.extra = extra;
   }

   @Override
   public final void onAdClosed() {
      switch (this.mode) {
         case 0:
            hv ad = (hv)this.listener;
            AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
            qr.b("Adapter called onAdClosed.");

            try {
               ((dl)ad.o).n();
            } catch (RemoteException e) {
               qr.i("#007 Could not call remote method.", e);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAdFailedToLoad(AdLoadError adError) {
      switch (this.mode) {
         case 0:
            ((hv)this.listener).i(adError);
            return;
         default:
            ((wc0)this.listener).E3(wc0.D3(adError), (String)this.extra);
            return;
      }
   }

   @Override
   public final void onAdImpression() {
      switch (this.mode) {
         case 0:
            hv ad = (hv)this.listener;
            AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
            a_2 adData = ad.p;
            // If q is set, the impression is always forwarded. Otherwise it needs both a_2 data
            // and overrideImpressionRecording set to true.
            if (ad.q == null) {
               // When there is neither q nor ad data, the #007 message is logged with no exception
               // and the impression is dropped.
               if (adData == null) {
                  qr.i("#007 Could not call remote method.", null);
                  return;
               }

               // Example: q null, p set, overrideImpressionRecording false. The reason is logged
               // through qr.b and the method returns, so p() is never called.
               if (!adData.overrideImpressionRecording) {
                  qr.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                  return;
               }
            }

            qr.b("Adapter called onAdImpression.");

            try {
               ((dl)ad.o).p();
            } catch (RemoteException e) {
               qr.i("#007 Could not call remote method.", e);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAdLoaded() {
   }

   /**
    * Opening is forwarded whatever the a_2 flags say, unlike impressions and clicks.
    */
   @Override
   public final void onAdOpened() {
      switch (this.mode) {
         case 0:
            hv ad = (hv)this.listener;
            AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
            qr.b("Adapter called onAdOpened.");

            try {
               ((dl)ad.o).Z0();
            } catch (RemoteException e) {
               qr.i("#007 Could not call remote method.", e);
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAdClicked() {
      switch (this.mode) {
         case 0:
            hv ad = (hv)this.listener;
            AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
            a_2 adData = ad.p;
            // Same gate as impressions, except that clicks depend on overrideClickHandling.
            if (ad.q == null) {
               if (adData == null) {
                  qr.i("#007 Could not call remote method.", null);
                  return;
               }

               // Example: q null, p set, overrideClickHandling false. The click is logged and
               // dropped; overrideImpressionRecording plays no part here.
               if (!adData.overrideClickHandling) {
                  qr.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                  return;
               }
            }

            qr.b("Adapter called onAdClicked.");

            try {
               ((dl)ad.o).s();
            } catch (RemoteException e) {
               qr.i("#007 Could not call remote method.", e);
            }
            return;
         default:
            return;
      }
   }
}
