// Stands in for the image loader, Glide.
package decode;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public final class VideoFrameDecoder {
   // in microseconds
   public static final String TARGET_FRAME = "decode.VideoFrameDecoder.TargetFrame";

   public static Bitmap frameAt(String path, long timeUs) throws IOException {
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
         retriever.setDataSource(path);
         return retriever.getFrameAtTime(timeUs);
      } finally {
         retriever.release();
      }
   }
}
