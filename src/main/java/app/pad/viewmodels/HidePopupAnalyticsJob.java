/*
 * Coroutine body that reports the closing of the record pop-up to AnalyticsManager. The record
 * name and action type are captured when the job is built, and create copies them into each fresh
 * instance, so the values sent are those given at launch. The title and genre come from the view
 * model's elbenia at run time, which must be set by then. The body runs to the end in one pass and
 * never suspends.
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
 * Sends record_pop-up_close with the elbenia title, genre analytics name, record name and action
 * type.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadRecordingViewModel$trackHidePopupEvent$1", f = "PadRecordingViewModel.kt", l = {}, m = "invokeSuspend")
public final class HidePopupAnalyticsJob extends SuspendLambda implements Function2 {
    public final PadRecordingViewModel viewModel;
    // Sent unchanged under the record_name key.
    public final String recordName;
    // Sent unchanged under the action_type key.
    public final String actionType;
    
    public HidePopupAnalyticsJob(final PadRecordingViewModel viewModel, final String recordName, final String actionType, final Continuation<? super HidePopupAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.recordName = recordName;
        this.actionType = actionType;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown, so no event is sent.
        ResultKt.throwOnFailure(result);
        final AnalyticsManager analyticsManager = this.viewModel.analyticsManager;
        final String eventName = "record_pop-up_close";
        final Elbenia elbenia = this.viewModel.elbenia;
        // elbenia is late-initialised. Reading it before assignment throws
        // UninitializedPropertyAccessException naming the property, so this job may only run after
        // the elbenia is set.
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        final Pair<String, String> titlePair = new Pair<>("title", elbenia.title);
        final Pair<String, String> genrePair = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        final Pair<String, String> recordNamePair = new Pair<>("record_name", this.recordName);
        final Pair<String, String> actionTypePair = new Pair<>("action_type", this.actionType);
        // mapOf keeps the pairs in the order given; the four keys are distinct, so none overwrites
        // another.
        analyticsManager.trackEvent(eventName, MapsKt.mapOf(titlePair, genrePair, recordNamePair, actionTypePair));
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return ((HidePopupAnalyticsJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The scope value is dropped; only the view model and the two strings pass to the copy.
        return (Continuation<Unit>)(Continuation)new HidePopupAnalyticsJob(this.viewModel, this.recordName, this.actionType, (Continuation)continuation);
    }
}
