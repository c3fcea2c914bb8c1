/*
 * Reports a rating click to analytics. invokeSuspend reads the view model's start time and
 * elbenia, then builds a four-entry map of title, genre, duration and the rating captured at
 * construction. It passes that map to the view model's analyticsManager. create makes a new
 * instance for each launch, and invoke runs the body through without suspending.
 */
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
 * Coroutine body that reports "rate_elbenia_click" with the chosen rating and the whole seconds
 * since the pad started.
 */
@DebugMetadata(c = "torravel.tech.beatmaker.presentation.pad.viewmodels.PadViewModel$trackElbeniaRateClickEvent$1", f = "PadViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackElbeniaRateClickEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PadViewModel this$0;
    public final String $rating;

    public TrackElbeniaRateClickEvent(PadViewModel padViewModel, String rating, Continuation<? super TrackElbeniaRateClickEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = padViewModel;
        this.$rating = rating;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackElbeniaRateClickEvent(this.this$0, this.$rating, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackElbeniaRateClickEvent) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was started with a failure result. The body never suspends, so
        // this is the only result it ever receives.
        kotlin.ResultKt.throwOnFailure(obj);
        // Seconds spent on the pad screen so far
        long between = ChronoUnit.SECONDS.between(this.this$0.timeWhenPadWasStarted, org.threeten.bp.Instant.now());
        PadViewModel padViewModel = this.this$0;
        AnalyticsManager analyticsManager = padViewModel.analyticsManager;
        Pair[] pairArr = new Pair[4];
        // If the elbenia was never set, the check throws UninitializedPropertyAccessException
        // before any event is built.
        Elbenia elbenia = padViewModel.elbenia;
        if (elbenia == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elbenia");
            throw null;
        }
        pairArr[0] = new Pair<>("title", elbenia.title);
        pairArr[1] = new Pair<>("genre", elbenia.genre.getAnalyticsName());
        // The duration is boxed as a Long, so the analytics value is a number, not text.
        pairArr[2] = new Pair<>("duration", new Long(between));
        pairArr[3] = new Pair<>("rating", this.$rating);
        // mapOf keeps insertion order, so the payload lists title, genre, duration and rating in
        // that order.
        analyticsManager.trackEvent("rate_elbenia_click", kotlin.collections.MapsKt.mapOf(pairArr));
        return Unit.INSTANCE;
    }
}
