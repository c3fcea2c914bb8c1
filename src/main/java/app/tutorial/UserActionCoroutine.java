/*
 * Applies the result of a user action from the tutorial view to the view model. If the action was
 * performed and matches the current step's expected action, the step's target is written to
 * completionEvent, unless completionEvent already holds an equal target. It runs to completion
 * without suspending.
 */
package app.tutorial;

import app.ui.tutorial.StepAction;
import app.ui.tutorial.StepTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(f = "TutorialViewModel.kt", l = {}, m = "invokeSuspend", c = "torravel.tech.beatmaker.presentation.tutorial.TutorialViewModel$userActionPerformed$1")
public final class UserActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean performed;
   public final StepAction action;
   public final TutorialViewModel viewModel;

   public UserActionCoroutine(boolean performed, StepAction action, TutorialViewModel viewModel, Continuation<? super UserActionCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.performed = performed;
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Runs a fresh instance immediately, with Unit as its input.
      return new UserActionCoroutine(this.performed, this.action, this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new UserActionCoroutine(this.performed, this.action, this.viewModel, (Continuation) continuation);
   }

   // Publishes the active step's target once its expected action has been performed.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      boolean performed = this.performed;
      // An action that was not performed changes nothing.
      if (!performed) {
         return Unit.INSTANCE;
      }
      // Actions are compared by identity and targets by equals. Because of the second check,
      // repeating a matching action after its target is published leaves completionEvent
      // untouched.
      if (performed && action == TutorialViewModel.Companion.currentStepOf(viewModel).action
              && !Intrinsics.areEqual(viewModel.completionEvent.getValue(), TutorialViewModel.Companion.currentStepOf(viewModel).target)) {
         StepTarget stepTarget = TutorialViewModel.Companion.currentStepOf(viewModel).target;
         // A step with no target publishes nothing, even when the action matches.
         if (stepTarget != null) {
            viewModel.completionEvent.setValue(stepTarget);
         }
      }
      return Unit.INSTANCE;
   }
}
