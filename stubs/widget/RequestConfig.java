// Stands in for the ads SDK.
package widget;

public final class RequestConfig {
   public RequestConfig(int flags) {
   }
}
