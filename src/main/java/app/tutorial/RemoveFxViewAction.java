/*
 * A callback that takes the pad welcome view out of the tutorial's content container and then
 * calls completeStep on the dialog's view model.
 */
package app.tutorial;

import app.ui.binding.DialogTutorialBinding;
import app.ui.tutorial2.PadWelcomeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveFxViewAction extends Lambda<Unit> implements Function0<Unit> {
   public final DialogTutorialBinding binding;
   public final PadWelcomeView welcomeView;
   public final TutorialDialog dialog;

   public RemoveFxViewAction(DialogTutorialBinding binding, PadWelcomeView welcomeView, TutorialDialog dialog) {
      super(0);
      this.binding = binding;
      this.welcomeView = welcomeView;
      this.dialog = dialog;
   }

   @Override
   public Unit invoke() {
      // Removing the view first means the welcome view is already gone when completeStep moves the
      // tutorial on.
      binding.contentContainer.removeView(welcomeView);
      TutorialDialog dialog = this.dialog;
      dialog.getViewModel().completeStep();
      return Unit.INSTANCE;
   }
}
