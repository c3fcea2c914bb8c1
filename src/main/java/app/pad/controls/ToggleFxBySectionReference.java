package app.pad.controls;

import app.pad.viewmodels.PadEqViewModel;

public final class ToggleFxBySectionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ToggleFxBySectionReference(PadEqViewModel padEqViewModel) {
        super(1, padEqViewModel, PadEqViewModel.class, "toggleFxBySection", "toggleFxBySection(I)V", 0);
    }

    @Override
    public Object b(Object obj) {
        // Any Number is accepted and cut to int by intValue before the section is toggled.
        int section = ((Number) obj).intValue();
        ((PadEqViewModel) this.q_3).toggleFxBySection(section);
        return kotlin.Unit.INSTANCE;
    }
}
