// Stands in for the ads SDK.
package adclient;

public interface AdClickCallback {
   void onAdClicked();
}
