// Stands in for the ads SDK.
package com.google.android.gms.internal.ads;

import ads.AdLoadError;

import java.util.*;

public class wc0 {
   public final List<String> failures = new ArrayList<>();

   public static String D3(AdLoadError error) {
      return error.code + " " + error.message;
   }

   public final void E3(String error, String info) {
      this.failures.add(info + ": " + error);
   }
}
