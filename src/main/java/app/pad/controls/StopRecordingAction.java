/*
 * No-argument Kotlin function that discards the recording file, finishes the menu flow when the
 * pad was opened from the tutorial, and closes the pad when asked.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadRecordingViewModel;
import app.pad.viewmodels.PadViewModel;
import app.pad.viewmodels.RemoveFile;

import java.util.Objects;

public final class StopRecordingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PadFragment fragment;
    public final boolean shouldClosePad;

    public StopRecordingAction(PadFragment padFragment, boolean shouldClosePad) {
        super(0);
        this.fragment = padFragment;
        this.shouldClosePad = shouldClosePad;
    }

    @Override
    public Object invoke() {
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        PadRecordingViewModel garleRex = padFragment.getGarleRex();
        Objects.requireNonNull(garleRex);
        // The 7 mask defaults the first three launch arguments, so only the RemoveFile block is
        // used.
        BaseViewModel.launch$default(garleRex, null, null, false, new RemoveFile(garleRex, null), 7, null);
        if (this.fragment.getOpenArgs().isFromTutorial()) {
            this.fragment.getMenuViewModel().finish();
        }
        if (this.shouldClosePad) {
            // The 1 mask makes closePad use its own default for the first argument, so the false
            // passed here is a placeholder.
            PadViewModel.closePad$default(this.fragment.getPadViewModel(), false, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
