/*
 * Backs the see-all list of elbenias and listens to the audio player. The constructor starts
 * loading at once. Player callbacks arrive in onStateChanged, which maps the state and launches
 * PlaybackStateUpdateCoroutine, while onError posts CloseEffect on eventChannel. The shared fields
 * playbackState, playingElbenia and soundpacks feed access$updateElbeniaStates, which rebuilds the
 * row wrappers into soundpacksLiveData, and access$trackElbeniaStateChange, which logs analytics
 * on the IO dispatcher.
 */
package app.elbenia.seeall;

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import app.domain.interactor.GetSoundpacksByGenreInteractor;
import app.domain.interactor.ElbeniaProbe;
import app.elbenia.model.Elbenia;
import app.library.genrepoll.model.CloseEffect;
import app.library.genrepoll.model.GenrePollEffect;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.library.genrepoll.mapper.ElbeniaUiMapper;
import app.playback.PlaybackState;

import app.analytics.AnalyticsManager;
import app.common.livedata.LiveEvent;
import app.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SeeAllSoundpacksViewModel extends BaseViewModel implements AudioPlayer.Listener {
    public final AnalyticsManager analyticsManager;
    /**
     * Carries one-off effects for the screen, such as CloseEffect on a player error and
     * NavigateHomeEffect after a stop.
     */
    public final LiveEvent<GenrePollEffect> eventChannel;
    /**
     * Starts IDLE. It is written by the playback-update and stop coroutines and read by
     * ElbeniaStateFunction for the one matching row.
     */
    public PlaybackState playbackState;
    /**
     * Null while nothing is playing; StopPlaybackCoroutine clears it after logging the stop.
     */
    public ElbeniaUiWrapper playingElbenia;
    public final SeeAllParams seeAllParams;
    /**
     * Starts as an empty list, so a state rebuild that runs before loading publishes an empty
     * list.
     */
    public List<Elbenia> soundpacks;
    public final ElbeniaUiMapper soundpacksMapper;
    public final MutableLiveData<List<ElbeniaUiWrapper>> soundpacksLiveData;
    public final GetSoundpacksByGenreInteractor soundpacksByGenreUseCase;
    public final ElbeniaProbe newlyReleasedUseCase;

    public SeeAllSoundpacksViewModel(SeeAllParams seeAllParams2, GetSoundpacksByGenreInteractor getSoundpacksByGenreInteractor, ElbeniaProbe elbeniaProbe, ElbeniaUiMapper soundpacksToUiModelsMapper, AnalyticsManager analyticsManager2) {
        Intrinsics.checkNotNullParameter(seeAllParams2, "seeAllParams");
        Intrinsics.checkNotNullParameter(getSoundpacksByGenreInteractor, "getSoundpacksByGenre");
        Intrinsics.checkNotNullParameter(elbeniaProbe, "getNewlyReleasedSoundpacks");
        Intrinsics.checkNotNullParameter(soundpacksToUiModelsMapper, "soundpacksToUiModelsMapper");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        this.seeAllParams = seeAllParams2;
        this.soundpacksByGenreUseCase = getSoundpacksByGenreInteractor;
        this.newlyReleasedUseCase = elbeniaProbe;
        this.soundpacksMapper = soundpacksToUiModelsMapper;
        this.analyticsManager = analyticsManager2;
        this.playbackState = PlaybackState.IDLE;
        this.soundpacks = (List) EmptyList.INSTANCE;
        this.soundpacksLiveData = new MutableLiveData<>();
        this.eventChannel = new LiveEvent<>();
        BaseViewModel.launch$default(this, null, null, false, new LoadSoundpacksCoroutine(this, null), 7, null);
    }

    /**
     * The wrapper and state are taken as arguments at call time, so clearing playingElbenia
     * afterwards does not change what is logged. The event runs on the IO dispatcher.
     */
    public static final Job access$trackElbeniaStateChange(SeeAllSoundpacksViewModel seeAllSoundpacksViewModel, ElbeniaUiWrapper elbeniaUiWrapper, PlaybackState playbackState2) {
        Objects.requireNonNull(seeAllSoundpacksViewModel);
        return BaseViewModel.launch$default(seeAllSoundpacksViewModel, Dispatchers.getIO(), null, false, new TrackElbeniaStateChangeCoroutine(elbeniaUiWrapper, playbackState2, seeAllSoundpacksViewModel, null), 6, null);
    }

    /**
     * LiveData's setValue must run on the main thread, so this method must be called from there.
     * Each call builds a new list from soundpacks. For example, ids 1, 2 and 3 with id 2 playing
     * and state PLAYING give IDLE, PLAYING, IDLE.
     */
    public static final void access$updateElbeniaStates(SeeAllSoundpacksViewModel seeAllSoundpacksViewModel) {
        MutableLiveData<List<ElbeniaUiWrapper>> mutableLiveData = seeAllSoundpacksViewModel.soundpacksLiveData;
        ElbeniaUiMapper soundpacksToUiModelsMapper = seeAllSoundpacksViewModel.soundpacksMapper;
        Iterable iterable = seeAllSoundpacksViewModel.soundpacks;
        ElbeniaStateFunction elbeniaStateFunction = new ElbeniaStateFunction(seeAllSoundpacksViewModel);
        Objects.requireNonNull(soundpacksToUiModelsMapper);
        Intrinsics.checkNotNullParameter(iterable, "soundpacks");
        Intrinsics.checkNotNullParameter(elbeniaStateFunction, "statePredicate");
        // Capacity is the list size when soundpacks is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Elbenia elbenia = (Elbenia) it.next();
            // State comes from ElbeniaStateFunction, so at most the playing id differs from
            // IDLE.
            arrayList.add(new ElbeniaUiWrapper(elbenia, null, (PlaybackState) elbeniaStateFunction.invoke(elbenia), false, 8));
        }
        mutableLiveData.setValue(arrayList);
    }

    @Override
    public void onError() {
        // Leaves playbackState and playingElbenia untouched.
        this.eventChannel.setValue(CloseEffect.INSTANCE);
    }

    @Override
    public void onStateChanged(AudioPlayer.PlaybackState playbackState2) {
        Intrinsics.checkNotNullParameter(playbackState2, "state");
        // Maps by the ordinal of the player's enum: 0 becomes LOADING, 1 becomes PLAYING and any
        // other ordinal becomes IDLE, so reordering AudioPlayer.PlaybackState changes the result.
        // The update is launched rather than done inline, so the new state applies only when that
        // coroutine runs.
        int ordinal = playbackState2.ordinal();
        BaseViewModel.launch$default(this, null, null, false, new PlaybackStateUpdateCoroutine(ordinal != 0 ? ordinal != 1 ? PlaybackState.IDLE : PlaybackState.PLAYING : PlaybackState.LOADING, this, null), 7, null);
    }
}
