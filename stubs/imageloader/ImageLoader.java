// Stands in for the image loader, Glide.
package imageloader;

import android.content.Context;

import imagerequest.ImageRequest;

public final class ImageLoader {
   private final Context context;

   private ImageLoader(Context context) {
      this.context = context;
   }

   /**
    * Makes a new loader each call with no lifecycle tracking, unlike Glide.
    */
   public static ImageLoader with(Context context) {
      return new ImageLoader(context);
   }

   public final ImageRequest load(String source) {
      return new ImageRequest(this.context, source);
   }
}
