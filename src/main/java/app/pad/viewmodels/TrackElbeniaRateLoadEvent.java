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
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Coroutine body that reports "rate_elbenia_load" with the elbenia and the whole seconds since
 * the pad started. It sends the same fields as the click event, minus the rating.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$trackElbeniaRateLoadEvent$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackElbeniaRateLoadEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PadViewModel this$0;

    public TrackElbeniaRateLoadEvent(PadViewModel padViewModel, Continuation<? super TrackElbeniaRateLoadEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = padViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackElbeniaRateLoadEvent(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackElbeniaRateLoadEvent) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Seconds spent on the pad screen so far
        long between = ChronoUnit.SECONDS.between(this.this$0.timeWhenPadWasStarted, org.threeten.bp.Instant.now());
        PadViewModel padViewModel = this.this$0;
        AnalyticsManager analyticsManager = padViewModel.analyticsManager;
        Pair[] pairArr = new Pair[3];
        // If the elbenia was never set, the check throws UninitializedPropertyAccessException
        // and no event is sent.
        Elbenia elbenia = padViewModel.elbenia;
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        pairArr[0] = new Pair<>("title", elbenia.title);
        pairArr[1] = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        // The value is truncated to whole seconds, so 2.7 s gives 2. It is negative if the start
        // lies after the end instant.
        pairArr[2] = new Pair<>("duration", new Long(between));
        analyticsManager.trackEvent("rate_elbenia_load", kotlin.collections.MapsKt.mapOf(pairArr));
        return Unit.INSTANCE;
    }
}
