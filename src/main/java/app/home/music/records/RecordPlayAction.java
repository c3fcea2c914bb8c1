/*
 * Kotlin no-argument action that starts playback of the record carried by a given event. It loads
 * the record's file path into the view model's audio player, marks that record as current and
 * playing, and resets the reported progress to zero, writing the view model's fields directly.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import app.home.music.records.model.RecordFlagPair;
import app.home.music.records.model.RecordUiWrapper;
import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordPlayAction extends Lambda implements Function0 {
    public final MyRecordsFragment fragment;
    public final RecordFlagPair event;

    public RecordPlayAction(MyRecordsFragment myRecordsFragment, RecordFlagPair recordFlagPair) {
        super(0);
        this.fragment = myRecordsFragment;
        this.event = recordFlagPair;
    }

    @Override
    public Object invoke() {
        MyRecordsFragment fragment = this.fragment;
        MyRecordsViewModel viewModel = fragment.getViewModel();
        RecordUiWrapper record = this.event.record;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(record, "record");
        AudioPlayer audioPlayer = viewModel.audioPlayer;
        String path = record.file.getPath();
        // When getPath returns null, an empty string is loaded in its place.
        AudioPlayer.loadFromUrl$default(audioPlayer, path == null ? "" : path, 0, 2);
        viewModel.currentRecord = record;
        viewModel.playbackState = RecordUiWrapper.PlaybackState.PLAYING;
        // Progress is reset after the record and state are set, so the update reports the new
        // record from position 0.
        viewModel.updatePlayingProgress(0L);
        return Unit.INSTANCE;
    }
}
