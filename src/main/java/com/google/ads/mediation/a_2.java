package com.google.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.internal.ads.mg;

import java.util.List;

/**
 * Plain holder of ad data; e_2 reads the override flags here before forwarding impressions and clicks.
 */
public final class a_2 {
   public String a;
   public List b;
   public String c;
   public mg d;
   public String e;
   public String f;
   public Double g;
   public String h;
   public String i;
   public androidx.activity.result.c_2 j;
   public Object k;
   public Bundle l;
   // impressions are reported only when this is set
   public boolean overrideImpressionRecording;
   // clicks are reported only when this is set
   public boolean overrideClickHandling;
}
