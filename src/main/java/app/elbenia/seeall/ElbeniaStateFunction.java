/*
 * Decides which playback state each elbenia row should show, as a one-argument function bound to a
 * SeeAllSoundpacksViewModel. access$updateElbeniaStates calls it once per elbenia while rebuilding
 * the list. It compares ids against the view model's playingElbenia, so the result depends on that
 * field and on playbackState at the moment of the call.
 */
package app.elbenia.seeall;

import app.elbenia.model.Elbenia;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.playback.PlaybackState;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaStateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ElbeniaStateFunction(SeeAllSoundpacksViewModel seeAllSoundpacksViewModel) {
        super(1, seeAllSoundpacksViewModel, SeeAllSoundpacksViewModel.class, "getElbeniaState", "getElbeniaState(Lamazingapps/tech/beatmaker/domain/model/Elbenia;)Lamazingapps/tech/beatmaker/presentation/models/PreviewPlayingState;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Elbenia elbenia = (Elbenia) obj;
        Intrinsics.checkNotNullParameter(elbenia, "p0");
        // The receiver is the view model handed to the constructor, and its fields are read fresh
        // on every call.
        SeeAllSoundpacksViewModel seeAllSoundpacksViewModel = (SeeAllSoundpacksViewModel) this.receiver;
        Objects.requireNonNull(seeAllSoundpacksViewModel);
        int id = elbenia.id;
        ElbeniaUiWrapper playingElbenia = seeAllSoundpacksViewModel.playingElbenia;
        Elbenia playing;
        // With nothing playing, every id falls to IDLE. For example, with playing id 7 and state
        // PLAYING, id 7 gets PLAYING and id 3 gets IDLE.
        if (playingElbenia == null) {
            playing = null;
        } else {
            playing = playingElbenia.elbenia;
        }
        // Only the elbenia being played reports the current playback state
        return playing != null && id == playing.id ? seeAllSoundpacksViewModel.playbackState : PlaybackState.IDLE;
    }
}
