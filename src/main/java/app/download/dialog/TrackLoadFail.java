/*
 * Coroutine body launched by DownloadElbeniaViewModel.trackLoadFail on the IO dispatcher. create
 * copies the captured start time and view model into a fresh instance, invoke runs that instance,
 * and invokeSuspend sends the fail event in one pass. It reads elbeniaState when it runs, so the
 * reported elbenia is whatever the view model holds at that moment.
 */
package app.download.dialog;

import app.analytics.AnalyticsManager;
import app.elbenia.model.Elbenia;
import app.elbenia.model.ElbeniaWithSamples;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a failed load with the seconds elapsed since the given start time, plus the elbenia's
 * title and genre.
 */
public final class TrackLoadFail extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured at launch. A null value turns the whole body into a no-op.
     */
    public final org.threeten.bp.LocalTime $startTime;
    public final DownloadElbeniaViewModel this$0;

    public TrackLoadFail(org.threeten.bp.LocalTime instant, DownloadElbeniaViewModel downloadElbeniaViewModel, Continuation<? super TrackLoadFail> continuation) {
        super(2, (Continuation) continuation);
        this.$startTime = instant;
        this.this$0 = downloadElbeniaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackLoadFail(this.$startTime, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackLoadFail) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Elbenia elbenia;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        org.threeten.bp.LocalTime startTime = this.$startTime;
        // A missing start time skips the event entirely, whereas the close event reports a zero
        // duration instead.
        if (startTime == null) {
            return Unit.INSTANCE;
        }
        ElbeniaWithSamples value = this.this$0.elbeniaState.getValue();
        if (value == null) {
            elbenia = null;
        } else {
            elbenia = value.elbenia;
        }
        // No fail event is sent while elbeniaState holds no elbenia.
        if (elbenia == null) {
            return Unit.INSTANCE;
        }
        // For example, a start at 10:00:05 and now at 10:00:47 gives 42. A negative result only
        // comes from crossing midnight.
        long between = org.threeten.bp.temporal.ChronoUnit.SECONDS.between(startTime, org.threeten.bp.LocalTime.now());
        // A start time later in the day than now means midnight was crossed.
        if (between < 0) {
            between += 24L * 60L * 60L;
        }
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        String title = elbenia.title;
        String analyticsName = elbenia.genre.getAnalyticsName();
        // Unlike the close event, no reason key is sent.
        analyticsManager.trackEvent("money_pop_up_fail", kotlin.collections.MapsKt.mapOf(new Pair("title", title), new Pair("genre", analyticsName), new Pair("duration", new Long(between))));
        return Unit.INSTANCE;
    }
}
