package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

public final class PadCleanupAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PadFragment fragment;

    public PadCleanupAction(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        // Recording stops before the pad view model runs onCleanup.
        padFragment.getGarleRex().stopRecording();
        this.fragment.getPadViewModel().onCleanup();
        return kotlin.Unit.INSTANCE;
    }
}
