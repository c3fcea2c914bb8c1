/*
 * A coroutine body that handles clicks on the effects panel and on its close button, choosing the
 * action by the clicked view's id. Each invoke builds a fresh copy holding the clicked view and
 * runs that copy's invokeSuspend at once. Opening enters effects mode, starts the
 * PadHintsViewModel's panel-opened job and logs an event. Closing clears the effects view model's
 * selection and flags, turns EQ off in the audio engine, leaves effects mode and logs an event.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;

import app.ui.binding.PadFragmentBinding;
import app.pad.viewmodels.FxPanelOpenedJob;
import app.pad.viewmodels.PadEqViewModel;
import app.pad.viewmodels.PadHintsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics.AnalyticsManager;
import app.ui.BaseViewModel;

import java.util.Objects;

import tech.torravel.groovyloops.R;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.PadFragment$setupFxClicksListener$1$1", f = "PadFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: PadFragment.kt */
public final class FxClickSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PadFragment fragment;
    public final PadFragmentBinding binding;
    // Holds the clicked view, set by create or invoke on a fresh copy; invokeSuspend casts it to
    // View.
    public Object view;

    public FxClickSuspendLambda(final PadFragment fragment, final PadFragmentBinding $binding, final Continuation<? super FxClickSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.binding = $binding;
    }

    public final Continuation<Unit> create(Object value, final Continuation<?> $completion) {
        // create builds the same kind of copy as invoke but returns it without running it.
        FxClickSuspendLambda copy = new FxClickSuspendLambda(fragment, binding, (Continuation) $completion);
        copy.view = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    public Object invoke(final Object p1, final Object p2) {
        View clickedView = (View) p1;
        Continuation continuation = (Continuation) p2;
        FxClickSuspendLambda copy = new FxClickSuspendLambda(fragment, binding, continuation);
        copy.view = clickedView;
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invokeSuspend finishes before invoke returns Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended_KT = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        switch (((View) this.view).getId()) {
            case R.id.clEffects:
                // While the config panel is already visible, this guard stops repeated taps from
                // relaunching the job and logging again.
                if (this.binding.vEffectConfig.getVisibility() != View.VISIBLE) {
                    PadFragment.setFxMode(this.fragment, true);
                    final PadHintsViewModel sampleViewModel = this.fragment.getSampleViewModel();
                    Objects.requireNonNull(sampleViewModel);
                    BaseViewModel.launch$default(sampleViewModel, null, null, false, new FxPanelOpenedJob(sampleViewModel, null), 7, null);
                    AnalyticsManager.trackEventDefault(this.fragment.getAnalytics(), "fx_open_click", null, 2);
                }
                break;
            case R.id.ivFxClose:
                final PadEqViewModel effectsViewModel = this.fragment.getEffectsViewModel();
                effectsViewModel.selectedSections.clear();
                // The selection, the mode flag, both active flags and the engine's EQ switch are
                // all cleared before the fragment leaves effects mode, so no effect stays applied
                // once the panel closes.
                effectsViewModel.fxModeEnabled.setValue(Boolean.FALSE);
                effectsViewModel.eqActive = false;
                effectsViewModel.fxActive = false;
                effectsViewModel.audioEngine.setEqEnabled(false);
                PadFragment.setFxMode(this.fragment, false);
                AnalyticsManager.trackEventDefault(this.fragment.getAnalytics(), "fx_close_click", null, 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
