package app.pad.viewmodels;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Elbenia;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports "record_finish" with the elbenia's title and genre and the
 * recording's elapsed time.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadRecordingViewModel$trackStopRecordEvent$1", f = "PadRecordingViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackStopRecordEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PadRecordingViewModel this$0;

    public TrackStopRecordEvent(PadRecordingViewModel padRecordingViewModel, Continuation<? super TrackStopRecordEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = padRecordingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackStopRecordEvent(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackStopRecordEvent) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PadRecordingViewModel padRecordingViewModel = this.this$0;
        AnalyticsManager analyticsManager = padRecordingViewModel.analyticsManager;
        Pair[] pairArr = new Pair[3];
        // The elbenia is read from the view model when the body runs, not when it is launched.
        // If it was never set, the check below throws UninitializedPropertyAccessException and no
        // event is sent.
        Elbenia elbenia = padRecordingViewModel.elbenia;
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        pairArr[0] = new Pair<>("title", elbenia.title);
        pairArr[1] = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        // elapsedMillis is also read at run time, so it is whatever the view model holds then. The
        // value is in milliseconds, boxed as a Long.
        pairArr[2] = new Pair<>("record_duration", new Long(this.this$0.elapsedMillis));
        analyticsManager.trackEvent("record_finish", kotlin.collections.MapsKt.mapOf(pairArr));
        return Unit.INSTANCE;
    }
}
