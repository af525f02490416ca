/*
 * Pager adapter that builds one GalleryFragment per entry in items. It passes the position as
 * "gf_kp", which the fragment uses to filter results, and the name as "name", which it uses for
 * its label and download URL.
 */
package galleryui;

import android.app.Fragment;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.talvilin.wallpaper.gallery.ActivityGallery;

import java.util.List;

public final class GalleryPagerAdapter extends ViewPager2.Adapter {
   /**
    * Must be assigned before the pager asks for a count, because the constructor never sets it.
    */
   public List<String> items;

   public GalleryPagerAdapter(ActivityGallery activity) {
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final Fragment createFragment(int position) {
      Bundle arguments = new Bundle();
      arguments.putInt("gf_kp", position);
      arguments.putString("name", this.items.get(position));
      GalleryFragment page = new GalleryFragment();
      page.setArguments(arguments);
      return page;
   }
}
