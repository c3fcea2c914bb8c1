/*
 * Keeps the skip button below the system bars. On every insets dispatch, its top margin is set to
 * the top system-bar inset, and the same insets object is returned unchanged.
 */
package app.tutorial;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import app.common.ViewExtensions;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
   public final TutorialDialog dialog;

   public InsetsListener(TutorialDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
      TutorialDialog dialog = this.dialog;
      Rect systemBarInsetsRect = ViewExtensions.getSystemBarInsetsRect(windowInsets);
      TextView btnSkip = dialog.getBinding().btnSkip;
      ViewExtensions.updateMargins(btnSkip, null, systemBarInsetsRect.top, null, null);
      return windowInsets;
   }
}
