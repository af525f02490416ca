// Stands in for the ads SDK.
package ads;

public abstract class AdEventListener {
   public void onAdClosed() {
   }

   public void onAdFailedToLoad(AdLoadError error) {
   }

   public void onAdLoaded() {
   }

   public void onAdOpened() {
   }

   public void onAdClicked() {
   }

   public void onAdImpression() {
   }
}
