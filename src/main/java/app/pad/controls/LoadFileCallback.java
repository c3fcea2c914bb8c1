package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.BaseViewModel;
import app.pad.viewmodels.LoadFile;
import app.pad.viewmodels.PadRecordingViewModel;

import java.util.Objects;

/**
 * Takes a file name and loads it into the pad player, passing on the overwrite flag captured at
 * construction.
 */
public final class LoadFileCallback extends t.u.c.l implements t.u.b.l {
    public final PadFragment fragment;
    public final boolean overwrite;

    public LoadFileCallback(PadFragment padFragment, boolean overwrite) {
        super(1);
        this.fragment = padFragment;
        this.overwrite = overwrite;
    }

    @Override
    public Object b(Object obj) {
        String file = (String) obj;
        t.u.c.k.e(file, "it");
        PadFragment padFragment = this.fragment;
        t.y.g<Object>[] properties = PadFragment.delegateProperties;
        PadRecordingViewModel garleRex = padFragment.getGarleRex();
        boolean overwrite = this.overwrite;
        Objects.requireNonNull(garleRex);
        t.u.c.k.e(file, "file");
        // The file name and the overwrite flag reach LoadFile unchanged.
        BaseViewModel.launch$default(garleRex, null, null, false, new LoadFile(garleRex, overwrite, file, null), 7, null);
        return t.o_2.a;
    }
}
