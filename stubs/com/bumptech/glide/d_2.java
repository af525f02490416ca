// Stands in for the ads SDK.
package com.bumptech.glide;

public class d_2 {
   public d_2(int kind) {
   }

   public void D() {
   }

   public void G() {
   }

   public void E() {
   }
}
