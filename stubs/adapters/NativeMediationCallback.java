// Stands in for the ads SDK.
package adapters;

public interface NativeMediationCallback {
}
