// Stands in for AppCompat's context listener: shows Up where the manifest names a parent.
package compat;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class CompatContextListener implements Consumer<Context> {
   public CompatContextListener(Activity activity) {
   }

   @Override
   public final void accept(Context context) {
      Activity activity = (Activity) context;
      if (activity.getParentActivityIntent() != null) {
         activity.getActionBar().setDisplayHomeAsUpEnabled(true);
      }
   }
}
