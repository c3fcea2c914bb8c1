package app.pad.controls;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadSceneViewModel;
import app.pad.viewmodels.SaveCurrentPreset;
import app.home.music.records.model.PreviewState;

import java.util.Objects;

import tech.torravel.groovyloops.R;

/**
 * Reference to PadSceneViewModel.saveCurrentPreset(String), with the name check done here.
 */
public final class SavePresetReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SavePresetReference(PadSceneViewModel padSceneViewModel) {
        super(1, padSceneViewModel, PadSceneViewModel.class, "saveCurrentPreset", "saveCurrentPreset(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object b(Object obj) {
        String name = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "p0");
        PadSceneViewModel padSceneViewModel = (PadSceneViewModel) this.q_3;
        Objects.requireNonNull(padSceneViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // An empty name posts an error state and saves nothing; a whitespace-only name passes this
        // check.
        if (name.length() == 0) {
            padSceneViewModel.sampleEvents.l(new PreviewState.Progress(R.string.my_records_error_invalidate_name));
        } else {
            BaseViewModel.launch$default(padSceneViewModel, null, null, false, new SaveCurrentPreset(name, padSceneViewModel, null), 7, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
