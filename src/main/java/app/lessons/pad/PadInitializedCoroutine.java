/*
 * Coroutine body that finishes setting up the lesson pad once it is ready, or releases the pad's
 * GarleRex if the fragment has no view. With a view, it ties GarleRex to the view's lifecycle,
 * swaps the progress bar for the pad sections, effects and toggles, and marks analytics as loaded.
 * The first time per view model, it also asks the view model for the next lesson step. invoke
 * builds a fresh copy through create and runs invokeSuspend directly, and the body never suspends.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;
import torravel.tech.beatmaker.utils.garleRex.GarleRex;

import android.view.View;

import app.ui.binding.LessonPadBinding;

import androidx.lifecycle.LifecycleOwner;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment$padInitialized$1", f = "LessonPadFragment.kt", l = {}, m = "invokeSuspend")
public final class PadInitializedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment whose view, binding and GarleRex the body works on; create passes the same
    // reference to each new copy.
    public final LessonPadFragment fragment;

    public PadInitializedCoroutine(LessonPadFragment lessonPadFragment, Continuation<? super PadInitializedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = lessonPadFragment;
    }

    @Override // t.s.j.a.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance bound to the same fragment, so separate launches don't
        // share continuation state.
        return new PadInitializedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // t.u.b.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PadInitializedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // t.s.j.a.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in on resume is a failure, before any UI work.
        CoroutineUtils.throwOnFailure(obj);
        // A null view means the view was destroyed or never created before the coroutine ran. In
        // that case GarleRex is torn down instead of being attached to a lifecycle that no longer
        // exists.
        if (this.fragment.getView() == null) {
            LessonPadFragment lessonPadFragment = this.fragment;
            KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
            lessonPadFragment.getGarleRex().forceDestroy();
        } else {
            LessonPadFragment lessonPadFragment2 = this.fragment;
            KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
            GarleRex garleRex = lessonPadFragment2.getGarleRex();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Binding GarleRex to the view lifecycle owner, not the fragment, ties it to the
            // lifetime of this particular view.
            garleRex.attachToLifecycle(viewLifecycleOwner);
            LessonPadBinding binding = this.fragment.getBinding();
            View view = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "progressBar");
            // 8 is View.GONE, which hides the progress bar without keeping its space; the three
            // pad containers below get 0, View.VISIBLE.
            view.setVisibility(8);
            View view2 = binding.llPadSections;
            Intrinsics.checkNotNullExpressionValue(view2, "llPadSections");
            view2.setVisibility(0);
            View effects = binding.clEffects;
            Intrinsics.checkNotNullExpressionValue(effects, "clEffects");
            effects.setVisibility(0);
            View view3 = binding.llToggles;
            Intrinsics.checkNotNullExpressionValue(view3, "llToggles");
            view3.setVisibility(0);
            this.fragment.getAnalytics().loaded = true;
            LessonPadViewModel viewModel = this.fragment.getViewModel();
            // hasLoaded lives on the view model, so a new view for the same view model skips
            // setupNextLessonStep and the lesson does not advance each time the view is rebuilt.
            // The flag is set only after the call returns, so if the call throws, the flag stays
            // false.
            if (!viewModel.hasLoaded) {
                viewModel.setupNextLessonStep();
                viewModel.hasLoaded = true;
            }
        }
        return Unit.INSTANCE;
    }
}
