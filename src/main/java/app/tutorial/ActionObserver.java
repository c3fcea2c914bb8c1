/*
 * Presents each tutorial step the dialog's observer receives by launching TutorialStepCoroutine in
 * the dialog's lifecycle scope.
 */
package app.tutorial;

import app.ui.tutorial.TutorialStep;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

public final class ActionObserver implements Observer {
   public final TutorialDialog dialog;

   public ActionObserver(TutorialDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onChanged(Object value) {
      TutorialDialog dialog = this.dialog;
      // A value that is not a TutorialStep throws ClassCastException here.
      TutorialStep tutorialStep = (TutorialStep) value;
      // The work waits until the dialog is at least STARTED.
      LifecycleOwnerKt.getLifecycleScope(dialog).launchWhenStarted((scope, continuation) -> new TutorialStepCoroutine(dialog, tutorialStep).invoke((kotlin.coroutines.Continuation) continuation));
   }
}
