// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import adapters.*;

import ads.AdLoadError;

import android.os.RemoteException;

import com.google.ads.mediation.a_2;

import util.AppUtils;

public final class hv implements BannerMediationCallback, InterstitialMediationCallback, NativeMediationCallback {
   public final dl o;
   public a_2 p;
   public Object q;

   public hv(dl o) {
      this.o = o;
   }

   public final void g(AdLoadError error) {
      this.forward("onAdFailedToLoad", () -> this.o.failedToLoad(error));
   }

   public final void h(AdLoadError error) {
      this.g(error);
   }

   public final void i(AdLoadError error) {
      this.g(error);
   }

   public final void j() {
      this.forward("onAdLoaded", this.o::m);
   }

   public final void c() {
      this.forward("onAdClosed", this.o::n);
   }

   public final void l() {
      this.forward("onAdOpened", this.o::Z0);
   }

   private void forward(String event, Call call) {
      AppUtils.ensureMainThread("#008 Must be called on the main UI thread.");
      qr.b("Adapter called " + event + ".");
      try {
         call.run();
      } catch (RemoteException e) {
         qr.i("#007 Could not call remote method.", e);
      }
   }

   interface Call {
      void run() throws RemoteException;
   }
}
