// Stands in for AppCompat's saved-state provider: saves the night mode in force.
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.function.Supplier;

public final class CompatStateProvider implements Supplier<Bundle> {
   private final Activity activity;

   public CompatStateProvider(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final Bundle get() {
      Bundle state = new Bundle();
      // Saves the configuration's night bits, whereas AppCompat saves its delegate's own
      // night-mode setting.
      state.putInt("appcompat:local_night_mode", this.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
      return state;
   }
}
