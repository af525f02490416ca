/*
 * Static helpers: a guard that throws IllegalStateException with the given message when called off
 * the main thread, and the path of the single "wallpaper" file in the app's private files
 * directory.
 */
package util;

import android.content.Context;
import android.os.Looper;

import java.io.File;

public final class AppUtils {
   public static void ensureMainThread(String message) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException(message);
      }
   }

   public static String getLocalPath(Context context) {
      return new File(context.getFilesDir(), "wallpaper").getPath();
   }
}
