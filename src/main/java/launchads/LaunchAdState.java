/*
 * Mutable record of the launcher's interstitial and of whether it is being shown.
 */
package launchads;

import interstitial.InterstitialAdUnit;

public final class LaunchAdState {
   public InterstitialAdUnit ad;
   public boolean showing;
}
