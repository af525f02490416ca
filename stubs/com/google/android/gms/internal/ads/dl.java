// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import ads.AdLoadError;

import android.os.RemoteException;

public interface dl {
   void n() throws RemoteException;

   void m() throws RemoteException;

   void Z0() throws RemoteException;

   void U1(String name, String info) throws RemoteException;

   void s() throws RemoteException;

   void p() throws RemoteException;

   void failedToLoad(AdLoadError error) throws RemoteException;
}
