// Stands in for AppCompat's context listener: shows Up where the manifest names a parent.
package compat;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public final class CompatContextListener implements Consumer<Context> {
   private final Activity activity;

   public CompatContextListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Context context) {
      if (this.activity.getParentActivityIntent() != null) {
         this.activity.getActionBar().setDisplayHomeAsUpEnabled(true);
      }
   }
}
