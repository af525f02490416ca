/*
 * List screen that shows the names from the wallpaper_names string array. A tap opens
 * ActivityGallery with the tapped index under "lw_p" and the whole name list under "lw_l".
 */
package com.talvilin.wallpaper.main;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.nature.R;

import java.util.*;

public final class ActivityMain extends ListActivity {
   private String[] names;

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.names = this.getResources().getStringArray(R.array.wallpaper_names);
      this.setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.names));
   }

   @Override
   protected final void onListItemClick(ListView list, View item, int position, long id) {
      // The full list is sent, not just the tapped name, and it is copied into an ArrayList
      // because putStringArrayListExtra accepts only that type.
      this.startActivity(new Intent(this, ActivityGallery.class).putExtra("lw_p", position).putStringArrayListExtra("lw_l", new ArrayList<>(Arrays.asList(this.names))));
   }
}
