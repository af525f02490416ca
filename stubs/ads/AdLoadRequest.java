// Stands in for the ads SDK.
package ads;

import widget.RequestConfig;

public final class AdLoadRequest {
   public AdLoadRequest(RequestConfig config) {
   }
}
