/*
 * ProgressBar whose setActive shows it, or sets it to GONE so that it also stops taking layout
 * space.
 */
package com.talvilin.wallpaper.launcher;

import android.content.Context;
import android.widget.ProgressBar;

public final class LoadingView extends ProgressBar {
   public LoadingView(Context context) {
      super(context);
   }

   public final void setActive(boolean active) {
      this.setVisibility(active ? VISIBLE : GONE);
   }
}
