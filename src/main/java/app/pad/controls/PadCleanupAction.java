/*
 * No-argument Kotlin function that starts recording on the recording view model and then tells the
 * pad view model that recording has started.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

public final class PadCleanupAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PadFragment fragment;

    public PadCleanupAction(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        PadFragment padFragment = this.fragment;
        padFragment.getRecordingViewModel().startRecording();
        // The pad view model is told second, after startRecording has returned.
        torravel.tech.beatmaker.presentation.pad.PadFragmentCallsKt.onRecordingStarted(this.fragment.getPadViewModel());
        return kotlin.Unit.INSTANCE;
    }
}
