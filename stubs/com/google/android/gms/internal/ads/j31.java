// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import ads.AdLoadError;

public abstract class j31 {
   public abstract void O(AdLoadError error);

   public abstract void P(Object ad);
}
