package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

public final class PadCleanupAction extends t.u.c.l implements t.u.b.a {
    public final PadFragment fragment;

    public PadCleanupAction(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        t.y.g<Object>[] properties = PadFragment.delegateProperties;
        // Recording stops before the pad view model runs onCleanup.
        padFragment.getGarleRex().stopRecording();
        this.fragment.getPadViewModel().onCleanup();
        return t.o_2.a;
    }
}
