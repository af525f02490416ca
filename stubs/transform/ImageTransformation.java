// Stands in for the image loader, Glide.
package transform;

import android.graphics.Bitmap;

// a centre crop to the target's aspect
public final class ImageTransformation {
   /**
    * Crops without scaling to width by height, unlike Glide's CenterCrop.
    */
   public final Bitmap transform(Bitmap source, int width, int height) {
      int cropWidth = Math.max(1, Math.min(source.getWidth(), source.getHeight() * width / height));
      int cropHeight = Math.max(1, Math.min(source.getHeight(), source.getWidth() * height / width));
      return Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2, (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
   }
}
