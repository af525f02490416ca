// Stands in for the image loader, Glide.
package request;

import java.util.*;

public final class ImageOptions {
   public final Map<String, Object> values = new HashMap<>();

   public final ImageOptions set(String key, Object value) {
      this.values.put(key, value);
      return this;
   }
}
