/*
 * Coroutine body that reports the showing of the record pop-up to AnalyticsManager. The record
 * name is captured when the job is built and copied into each instance create makes, while title
 * and genre are read from the view model's elbenia when the body runs, so that property must be
 * set first. The body finishes in one pass without suspending.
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
 * Sends record_pop-up_show with the elbenia title, genre analytics name and record name.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadRecordingViewModel$trackPopupShowEvent$1", f = "PadRecordingViewModel.kt", l = {}, m = "invokeSuspend")
public final class PopupShowAnalyticsJob extends SuspendLambda implements Function2 {
    public final PadRecordingViewModel viewModel;
    // Sent unchanged under the record_name key.
    public final String recordName;
    
    public PopupShowAnalyticsJob(final PadRecordingViewModel viewModel, final String recordName, final Continuation<? super PopupShowAnalyticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.recordName = recordName;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was started with a failure, so no event is sent then.
        ResultKt.throwOnFailure(result);
        final AnalyticsManager analyticsManager = this.viewModel.analyticsManager;
        final String eventName = "record_pop-up_show";
        final Elbenia elbenia = this.viewModel.elbenia;
        // elbenia is late-initialised. Reading it before assignment throws
        // UninitializedPropertyAccessException naming the property, so this event may only be
        // tracked once the elbenia is set.
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        final Pair<String, String> titlePair = new Pair<>("title", elbenia.title);
        final Pair<String, String> genrePair = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        final Pair<String, String> recordNamePair = new Pair<>("record_name", this.recordName);
        // The map keeps the pairs' order; its three keys are distinct.
        analyticsManager.trackEvent(eventName, MapsKt.mapOf(titlePair, genrePair, recordNamePair));
        return Unit.INSTANCE;
    }
    
    @Override
    public Object invoke(final Object scope, final Object continuation) {
        return ((PopupShowAnalyticsJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The scope value is not kept; only the view model and record name reach the copy.
        return (Continuation<Unit>)(Continuation)new PopupShowAnalyticsJob(this.viewModel, this.recordName, (Continuation)continuation);
    }
}
