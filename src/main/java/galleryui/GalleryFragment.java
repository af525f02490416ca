/*
 * Builds one gallery page: a horizontal row with the item's name and a Download button. A click
 * posts an empty result under ag_rk through the activity's FragmentResults, and the fragment
 * listens for gf_rks and gf_rkdp results, which arrive in accept. gf_rkdp toggles the button, and
 * gf_rks starts a background download of the name's .webp from the base URL into the local path.
 */
package galleryui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.*;
import android.widget.*;

import com.talvilin.wallpaper.gallery.ActivityGallery;

import compat.BaseCompatActivity;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.function.BiConsumer;

import util.AppUtils;

import web.UrlHelper;

public final class GalleryFragment extends Fragment implements BiConsumer<String, Bundle> {
   private Button downloadButton;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      LinearLayout page = new LinearLayout(inflater.getContext());
      TextView name = new TextView(inflater.getContext());
      name.setText(this.getArguments().getString("name"));
      page.addView(name);
      this.downloadButton = new Button(inflater.getContext());
      this.downloadButton.setText("Download");
      page.addView(this.downloadButton);
      BaseCompatActivity.FragmentResults results = ((ActivityGallery) this.getActivity()).fragments.getFragmentManager();
      this.downloadButton.setOnClickListener(button -> results.setResult(new Bundle(), "ag_rk"));
      results.setResultListener("gf_rks", this, this);
      results.setResultListener("gf_rkdp", this, this);
      return page;
   }

   @Override
   public final void accept(String key, Bundle result) {
      // Every page listens on the same keys, so results are matched on gf_kp. Bundle.getInt gives
      // 0 when gf_kp is missing, which matches a page whose own gf_kp is 0 or unset.
      if (result.getInt("gf_kp") != this.getArguments().getInt("gf_kp")) {
         return;
      }
      if (key.equals("gf_rkdp")) {
         // getBoolean defaults to false, so a result without gf_kdp enables the button.
         this.downloadButton.setEnabled(!result.getBoolean("gf_kdp"));
         return;
      }
      Context context = this.getActivity().getApplicationContext();
      String url = UrlHelper.getBaseUrl(context) + this.getArguments().getString("name") + ".webp";
      // Network and file work stay off the main thread, where Android rejects network calls;
      // failures are only logged.
      new Thread(() -> {
         try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, Paths.get(AppUtils.getLocalPath(context)), StandardCopyOption.REPLACE_EXISTING);
         } catch (IOException e) {
            Log.e("GalleryFragment", "Could not download " + url, e);
         }
      }).start();
   }
}
