/*
 * Coroutine body that reports the start of a recording to AnalyticsManager, reading the title and
 * genre from PadRecordingViewModel's elbenia at the moment it runs. It carries no values of its
 * own beyond the view model, so every launch sends the elbenia's current data. invoke makes a
 * fresh copy through create and runs it straight away, and the body never suspends.
 */
package app.pad.viewmodels;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Elbenia;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends record_start with the elbenia title and genre analytics name.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadRecordingViewModel$trackStartRecordEvent$1", f = "PadRecordingViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartRecordAnalyticsJob extends SuspendLambda implements Function2 {
    public final PadRecordingViewModel viewModel;
    
    public StartRecordAnalyticsJob(final PadRecordingViewModel viewModel, final Continuation<? super StartRecordAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown, so no event is sent.
        ResultKt.throwOnFailure(result);
        final AnalyticsManager analyticsManager = this.viewModel.analyticsManager;
        final String eventName = "record_start";
        final Elbenia elbenia = this.viewModel.elbenia;
        // elbenia is late-initialised. Reading it before assignment throws
        // UninitializedPropertyAccessException naming the property, so recording analytics must
        // start only after the elbenia is set.
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        final Pair<String, String> titlePair = new Pair<>("title", elbenia.title);
        final Pair<String, String> genrePair = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        // Unlike the pop-up events, no record name is sent; the map holds just these two keys in
        // the order given.
        analyticsManager.trackEvent(eventName, MapsKt.mapOf(titlePair, genrePair));
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        // A new instance per call keeps runs apart.
        return ((StartRecordAnalyticsJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The value argument is dropped; only the view model passes to the copy.
        return (Continuation<Unit>)(Continuation)new StartRecordAnalyticsJob(this.viewModel, (Continuation)continuation);
    }
}
