/*
 * Returns the download base URL, read from the base_url string resource.
 */
package web;

import android.content.Context;

import com.talvilin.wallpaper.nature.R;

public final class UrlHelper {
   public static String getBaseUrl(Context context) {
      return context.getString(R.string.base_url);
   }
}
