/*
 * One-argument Kotlin function bound to a scene view model that saves the current preset under the
 * given name, or reports an invalid-name message when the name is empty.
 */
package app.pad.controls;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadSceneViewModel;
import app.home.music.records.model.PreviewState;

import java.util.Objects;

import tech.torravel.groovyloops.R;

public final class SavePresetReference extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /** The view model the reference calls (FunctionReferenceImpl kept it as its receiver). */
    public final Object receiver;

    public SavePresetReference(PadSceneViewModel padSceneViewModel) {
        super(1);
        this.receiver = padSceneViewModel;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        String name = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "p0");
        PadSceneViewModel padSceneViewModel = (PadSceneViewModel) this.receiver;
        Objects.requireNonNull(padSceneViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // Only the empty string is rejected: a name made of spaces has a length above zero and is
        // saved, while a rejection posts a Progress event that carries the error string resource.
        if (name.length() == 0) {
            padSceneViewModel.getSampleEvents().setValue(new PreviewState.Progress(R.string.my_records_error_invalidate_name));
        } else {
            PadScreenControlsKt.savePresetNamed(padSceneViewModel, name);
        }
        return kotlin.Unit.INSTANCE;
    }
}
