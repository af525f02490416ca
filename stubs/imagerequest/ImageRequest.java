// Stands in for the image loader, Glide.
package imagerequest;

import android.content.Context;
import android.graphics.*;
import android.util.Log;
import android.widget.ImageView;

import cache.CacheStrategies;

import decode.VideoFrameDecoder;

import java.io.*;
import java.net.URL;
import java.nio.file.*;

import request.ImageOptions;

import transform.ImageTransformation;

import transition.FadeTransitions;

public final class ImageRequest {
   private final Context context;
   private final String source;
   private FadeTransitions transition;
   private CacheStrategies cacheStrategy;
   private ImageOptions options = new ImageOptions();
   private boolean sampled;
   private ImageTransformation transformation;

   public ImageRequest(Context context, String source) {
      this.context = context;
      this.source = source;
   }

   public final ImageRequest transition(FadeTransitions transition) {
      this.transition = transition;
      return this;
   }

   public final ImageRequest diskCacheStrategy(CacheStrategies strategy) {
      this.cacheStrategy = strategy;
      return this;
   }

   public final ImageRequest apply(ImageOptions options) {
      this.options = options;
      return this;
   }

   public final ImageRequest prepare() {
      this.sampled = true;
      return this;
   }

   /**
    * The required argument is ignored.
    */
   public final ImageRequest transform(ImageTransformation transformation, boolean required) {
      this.transformation = transformation;
      return this;
   }

   public final void into(ImageView view) {
      // Starts a new thread per call and never cancels an earlier load into the same view, unlike
      // Glide.
      new Thread(() -> {
         try {
            Bitmap bitmap = this.decode(view.getWidth(), view.getHeight());
            view.post(() -> {
               view.setImageBitmap(bitmap);
               view.setAlpha(0.0F);
               // Always fades alpha up from zero, rather than cross-fading from any previous
               // drawable.
               view.animate().alpha(1.0F).setDuration(this.transition.duration);
            });
         } catch (IOException | RuntimeException e) {
            Log.w("ImageRequest", "Could not load " + this.source, e);
         }
      }).start();
   }

   private Bitmap decode(int width, int height) throws IOException {
      String path = this.source;
      if (path.startsWith("http")) {
         File cached = new File(this.context.getCacheDir(), Integer.toHexString(path.hashCode()));
         // With no strategy this downloads every time, while Glide caches by default, and any
         // strategy reuses the file.
         if (this.cacheStrategy == null || !cached.exists()) {
            File part = File.createTempFile("load", null, this.context.getCacheDir());
            try (InputStream in = new URL(path).openStream()) {
               Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            part.renameTo(cached);
         }
         path = cached.getPath();
      }
      BitmapFactory.Options decoding = new BitmapFactory.Options();
      boolean sized = width > 0 && height > 0;
      if (this.sampled && sized) {
         decoding.inJustDecodeBounds = true;
         BitmapFactory.decodeFile(path, decoding);
         decoding.inSampleSize = Math.min(decoding.outWidth / width, decoding.outHeight / height);
         decoding.inJustDecodeBounds = false;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(path, decoding);
      Object frame = this.options.values.get(VideoFrameDecoder.TARGET_FRAME);
      if (bitmap == null && frame != null) {
         bitmap = VideoFrameDecoder.frameAt(path, (Long) frame);
      }
      if (bitmap == null) {
         throw new IOException("Not an image: " + path);
      }
      return this.transformation != null && sized ? this.transformation.transform(bitmap, width, height) : bitmap;
   }
}
