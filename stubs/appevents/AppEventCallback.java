// Stands in for the ads SDK.
package appevents;

public interface AppEventCallback {
   void onAppEvent(String name, String info);
}
