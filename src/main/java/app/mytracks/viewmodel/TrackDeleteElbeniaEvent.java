/*
 * Coroutine body that sends the saved_pack_delete_click analytics event for one elbenia, with its
 * title and genre analytics name, through the view model's analytics manager. Nothing in it
 * suspends, so one run completes it. invoke does the work directly, while create followed by
 * invokeSuspend is the route through the coroutine machinery. Both send the same event, so a
 * change to the event must be made in both.
 */
package app.mytracks.viewmodel;

import app.elbenia.model.Elbenia;

import app.analytics.AnalyticsManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.MyTracksViewModel$trackDeleteElbeniaEvent$1", f = "MyTracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackDeleteElbeniaEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Elbenia $elbenia;
    public final MyTracksViewModel this$0;

    public TrackDeleteElbeniaEvent(MyTracksViewModel myTracksViewModel, Elbenia elbenia, Continuation<? super TrackDeleteElbeniaEvent> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = myTracksViewModel;
        this.$elbenia = elbenia;
    }

    // Each launch gets a fresh instance bound to the same view model and elbenia.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackDeleteElbeniaEvent(this.this$0, this.$elbenia, (Continuation) continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        MyTracksViewModel myTracksViewModel = this.this$0;
        Elbenia elbenia = this.$elbenia;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure Result, so this check does not throw on this path.
        kotlin.ResultKt.throwOnFailure(unit);
        AnalyticsManager analyticsManager = myTracksViewModel.analyticsManager;
        // A null genre would throw NullPointerException while the map is built, before trackEvent
        // runs.
        analyticsManager.trackEvent("saved_pack_delete_click", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("title", elbenia.title), new Pair("genre", elbenia.genre.getAnalyticsName())}));
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start sends no event.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsManager analyticsManager = this.this$0.analyticsManager;
        // The title and genre are read from the captured elbenia when the coroutine runs, not when
        // it is created.
        analyticsManager.trackEvent("saved_pack_delete_click", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("title", this.$elbenia.title), new Pair("genre", this.$elbenia.genre.getAnalyticsName())}));
        return Unit.INSTANCE;
    }
}
