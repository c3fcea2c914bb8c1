/*
 * Shows a one-off Lottie finger animation over the pad's effects panel and hands control back to
 * the tutorial when it finishes. invokeSuspend builds the view sized and placed like the panel,
 * attaches FxAnimatorListener, adds the view to the dialog's content container and starts
 * playback, then returns without suspending. The listener later detaches that same view and calls
 * completeStep, so the step advances only after the animation has played out.
 */
package app.tutorial;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.torravel.groovyloops.R;

@DebugMetadata(f = "TutorialDialog.kt", l = {}, m = "invokeSuspend", c = "torravel.tech.beatmaker.presentation.tutorial.TutorialDialog$showFxPresentationAnimation$1")
public final class FxAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TutorialDialog dialog;

   public FxAnimationCoroutine(TutorialDialog dialog, Continuation<? super FxAnimationCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each call builds a fresh instance bound to the given continuation and runs it at once; the
      // scope argument is not read.
      return new FxAnimationCoroutine(this.dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new FxAnimationCoroutine(this.dialog, (Continuation) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result.
      kotlin.ResultKt.throwOnFailure(result);
      TutorialDialog dialog = this.dialog;
      View effectsView = dialog.getEffectsView();
      LottieAnimationView fxView = new LottieAnimationView(this.dialog.getBinding().root.getContext());
      // Width, height, top and left are copied from the panel so the overlay covers it. They are
      // read when this runs, and before layout they are all 0.
      fxView.setLayoutParams(new ViewGroup.LayoutParams(effectsView.getWidth(), effectsView.getHeight()));
      fxView.setY(effectsView.getTop());
      fxView.setX(effectsView.getLeft());
      // Mode 1 restarts from the first frame on each repeat, and a repeat count of 2 plays the
      // animation three times before it ends.
      fxView.setRepeatMode(1);
      fxView.setRepeatCount(2);
      fxView.setAnimation(R.raw.lottie_fx_finger);
      FxAnimatorListener fxAnimatorListener = new FxAnimatorListener(this.dialog, fxView);
      fxView.addAnimatorListener(fxAnimatorListener);
      this.dialog.getBinding().contentContainer.addView(fxView);
      fxView.playAnimation();
      return Unit.INSTANCE;
   }

   // Removes the finger animation once it ends and moves the tutorial on.
   public static final class FxAnimatorListener implements Animator.AnimatorListener {
      public final TutorialDialog dialog;
      public final LottieAnimationView fxView;

      public FxAnimatorListener(TutorialDialog dialog, LottieAnimationView fxView) {
         this.dialog = dialog;
         this.fxView = fxView;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
         TutorialDialog dialog = this.dialog;
         dialog.getBinding().contentContainer.removeView(fxView);
         this.dialog.getViewModel().completeStep();
      }

      @Override
      public void onAnimationCancel(Animator animation) {}

      @Override
      public void onAnimationRepeat(Animator animation) {}

      @Override
      public void onAnimationStart(Animator animation) {}
   }
}
