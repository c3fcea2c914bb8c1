/*
 * One-argument Kotlin function that receives a file name and asks the fragment's recording view
 * model to load it, passing along the overwrite flag fixed at construction.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.BaseViewModel;
import app.pad.viewmodels.LoadFile;
import app.pad.viewmodels.PadRecordingViewModel;

import java.util.Objects;

public final class LoadFileCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PadFragment fragment;
    public final boolean overwrite;

    public LoadFileCallback(PadFragment padFragment, boolean overwrite) {
        super(1);
        this.fragment = padFragment;
        this.overwrite = overwrite;
    }

    @Override
    public Object invoke(Object obj) {
        return b(obj);
    }

    public Object b(Object obj) {
        String file = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        PadRecordingViewModel garleRex = padFragment.getGarleRex();
        boolean overwrite = this.overwrite;
        Objects.requireNonNull(garleRex);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        // The 7 mask marks the first three launch arguments as defaulted, so the null, null and
        // false here are placeholders; only the LoadFile block, built from the view model, the
        // overwrite flag and the file, is used.
        BaseViewModel.launch$default(garleRex, null, null, false, new LoadFile(garleRex, overwrite, file, null), 7, null);
        return kotlin.Unit.INSTANCE;
    }
}
