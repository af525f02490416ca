/*
 * Marker interface with no methods, implemented by ActivityLauncher.
 */
package launchads;

public interface LaunchAdHost {
}
