/*
 * Coroutine body run when the FX panel opens. It marks on PadHintsViewModel that FX was changed
 * and, if the FX hint is the one on screen, clears it and reports the hint's analytics event.
 * invoke makes a fresh copy via create and runs it straight away without suspending.
 */
package app.pad.viewmodels;

import torravel.tech.beatmaker.presentation.pad.model.HintTarget;

import app.analytics.AnalyticsManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadHintsViewModel$fxPanelOpened$1", f = "PadHintsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FxPanelOpenedJob extends SuspendLambda implements Function2 {
    public final PadHintsViewModel hintsViewModel;
    
    public FxPanelOpenedJob(final PadHintsViewModel hintsViewModel, final Continuation<? super FxPanelOpenedJob> continuation) {
        super(2, (Continuation) continuation);
        this.hintsViewModel = hintsViewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Set on every run, even when no FX hint is showing.
        this.hintsViewModel.fxChanged = true;
        final Object currentHint = this.hintsViewModel.currentHint.getValue();
        final HintTarget target = HintTarget.FX;
        // Any other hint, or none, is left untouched and no event is sent.
        if (currentHint != target) {
            return Unit.INSTANCE;
        }
        this.hintsViewModel.currentHint.setValue(HintTarget.NONE);
        final AnalyticsManager analyticsManager = this.hintsViewModel.analyticsManager;
        // Mask 2 makes the second argument, the event parameters, take its default in place of the
        // null given here.
        AnalyticsManager.trackEvent$default(analyticsManager, target.getAnalyticsEventName(), null, 2);
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return ((FxPanelOpenedJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is dropped; only the captured hints view model reaches the copy.
        return (Continuation<Unit>)(Continuation)new FxPanelOpenedJob(this.hintsViewModel, (Continuation)continuation);
    }
}
