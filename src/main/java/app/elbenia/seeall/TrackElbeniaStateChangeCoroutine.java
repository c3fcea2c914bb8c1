/*
 * Sends one analytics event for a playback change of one elbenia. access$trackElbeniaStateChange
 * launches it on the IO dispatcher with the wrapper and state captured at that moment. It picks
 * the event name from the state's ordinal and attaches the elbenia's title, its genre's analytics
 * name and the click source from the view model's seeAllParams. invoke and invokeSuspend run the
 * same steps, and both do nothing when there is no elbenia to describe.
 */
package app.elbenia.seeall;

import app.elbenia.model.Elbenia;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.playback.PlaybackState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksViewModel$trackPlayingElbeniaStateChange$1", f = "SeeAllSoundpacksViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackElbeniaStateChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The state to report; by the time this runs, it may differ from the view model's current
    // playbackState.
    public final PlaybackState $state;
    // The wrapper whose elbenia the event describes; it may be null.
    public final ElbeniaUiWrapper $elbeniaItem;
    public final SeeAllSoundpacksViewModel this$0;

    // Arguments come in the order item, state, view model, matching the call in
    // access$trackElbeniaStateChange.
    public TrackElbeniaStateChangeCoroutine(ElbeniaUiWrapper elbeniaUiWrapper, PlaybackState playbackState, SeeAllSoundpacksViewModel seeAllSoundpacksViewModel, Continuation<? super TrackElbeniaStateChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$elbeniaItem = elbeniaUiWrapper;
        this.$state = playbackState;
        this.this$0 = seeAllSoundpacksViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackElbeniaStateChangeCoroutine(this.$elbeniaItem, this.$state, this.this$0, (Continuation) continuation);
    }

    // Runs the body directly instead of going through create(...)
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ElbeniaUiWrapper elbeniaItem = this.$elbeniaItem;
        PlaybackState state = this.$state;
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        Elbenia elbenia;
        // A null item, or an item without a elbenia, sends no event. This is the case after
        // playback is stopped with nothing playing.
        if (elbeniaItem == null) {
            elbenia = null;
        } else {
            elbenia = elbeniaItem.elbenia;
        }
        if (elbenia != null) {
            String str;
            // Ordinal 0 sends "elbenia_stop_click", 1 sends "elbenia_play_click" and 2 sends
            // "elbenia_play_start". Any other ordinal throws NoWhenBranchMatchedException, and no
            // event is sent. The name therefore follows the declaration order of PlaybackState, so
            // reordering its constants changes what is logged.
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    str = "elbenia_play_click";
                } else if (ordinal == 2) {
                    str = "elbenia_play_start";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                str = "elbenia_stop_click";
            }
            // The properties map holds three keys: title, genre and source. For example, ordinal 1
            // logs "elbenia_play_click" with those three values.
            seeAllSoundpacksViewModel.analyticsManager.trackEvent(str, kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("title", elbenia.title), new Pair<>("genre", elbenia.genre.getAnalyticsName()), new Pair<>("source", seeAllSoundpacksViewModel.seeAllParams.getClickAnalyticsSource())}));
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ElbeniaUiWrapper elbeniaItem = this.$elbeniaItem;
        Elbenia elbenia;
        if (elbeniaItem == null) {
            elbenia = null;
        } else {
            elbenia = elbeniaItem.elbenia;
        }
        // Returns before the ordinal is read, so a null wrapper does not throw even when the state
        // has no mapped name.
        if (elbenia == null) {
            return Unit.INSTANCE;
        }
        int ordinal = this.$state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                str = "elbenia_play_click";
            } else if (ordinal == 2) {
                str = "elbenia_play_start";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            str = "elbenia_stop_click";
        }
        // Reads analyticsManager and seeAllParams through the captured view model at run time.
        this.this$0.analyticsManager.trackEvent(str, kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("title", elbenia.title), new Pair<>("genre", elbenia.genre.getAnalyticsName()), new Pair<>("source", this.this$0.seeAllParams.getClickAnalyticsSource())}));
        return Unit.INSTANCE;
    }
}
