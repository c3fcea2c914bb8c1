package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;
import torravel.tech.beatmaker.presentation.pad.model.RecordingNavAction;
import torravel.tech.beatmaker.presentation.pad.model.SaveRecording;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadRecordingViewModel;
import app.pad.viewmodels.PadViewModel;
import app.pad.viewmodels.SaveRecordFile;

import java.util.Objects;

public final class SaveRecordingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PadFragment fragment;
    public final RecordingNavAction action;

    public SaveRecordingAction(PadFragment padFragment, RecordingNavAction recordingNavAction) {
        super(0);
        this.fragment = padFragment;
        this.action = recordingNavAction;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        PadRecordingViewModel garleRex = padFragment.getGarleRex();
        // The cast means any RecordingNavAction other than SaveRecording throws here.
        String file = ((SaveRecording) this.action).getFile();
        Objects.requireNonNull(garleRex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "newRecordName");
        BaseViewModel.launch$default(garleRex, null, null, false, new SaveRecordFile(garleRex, file, null), 7, null);
        // The tutorial check and the pad close follow the same order as in StopRecordingAction.
        if (this.fragment.getOpenArgs().isFromTutorial()) {
            this.fragment.getMenuViewModel().finish();
        }
        // Whether the pad closes comes from the action's own flag, not from this class.
        if (((SaveRecording) this.action).getShouldClosePadAfterSave()) {
            PadViewModel.closePad$default(this.fragment.getPadViewModel(), false, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
