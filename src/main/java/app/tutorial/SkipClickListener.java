/*
 * Handles the skip button: records the tut_skip_click event, then launches SkipTutorialCoroutine
 * through the view model's launch helper.
 */
package app.tutorial;

import android.view.View;

import app.ui.BaseViewModel;

public final class SkipClickListener implements View.OnClickListener {
   public final TutorialDialog dialog;

   public SkipClickListener(TutorialDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      TutorialDialog dialog = this.dialog;
      dialog.getViewModel().recordEvent("tut_skip_click");
      TutorialViewModel viewModel = dialog.getViewModel();
      // Mask 7 marks the first three arguments as defaulted, so the null, null and false passed
      // there are ignored.
      BaseViewModel.launch$default(viewModel, null, null, false, (scope, continuation) -> SkipTutorialCoroutineKt.SkipTutorialCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 7, null);
   }
}
