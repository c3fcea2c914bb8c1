/*
 * No-argument Kotlin function that saves the current recording under the name held in a
 * SaveRecording action, then runs the tutorial hook and, if asked, closes the pad.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;
import torravel.tech.beatmaker.presentation.pad.model.RecordingNavAction;
import torravel.tech.beatmaker.presentation.pad.model.SaveRecording;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadRecordingViewModel;
import app.pad.viewmodels.PadViewModel;

import java.util.Objects;

public final class SaveRecordingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PadFragment fragment;
    public final RecordingNavAction action;

    public SaveRecordingAction(PadFragment padFragment, RecordingNavAction recordingNavAction) {
        super(0);
        this.fragment = padFragment;
        this.action = recordingNavAction;
    }

    @Override
    public kotlin.Unit invoke() {
        PadFragment padFragment = this.fragment;
        PadRecordingViewModel garleRex = padFragment.getRecordingViewModel();
        // The action must be a SaveRecording; any other RecordingNavAction makes this cast throw
        // ClassCastException before anything is saved.
        String file = ((SaveRecording) this.action).getFile();
        Objects.requireNonNull(garleRex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "newRecordName");
        PadScreenControlsKt.saveRecordFile(garleRex, file);
        // The save call comes first, so both the tutorial hook and closing the pad happen only
        // after it returns.
        if (this.fragment.getOpenArgs().isFromTutorial()) {
            torravel.tech.beatmaker.presentation.pad.PadFragmentJoinsKt.onRecordSaved(this.fragment);
        }
        if (((SaveRecording) this.action).getShouldClosePadAfterSave()) {
            this.fragment.getPadViewModel().closePad(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
