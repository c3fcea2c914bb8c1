/*
 * One-argument Kotlin function bound to an effects view model that toggles the effect section
 * whose number it is given.
 */
package app.pad.controls;

import app.pad.viewmodels.PadEqViewModel;

public final class ToggleFxBySectionReference extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /** The view model the reference calls (FunctionReferenceImpl kept it as its receiver). */
    public final Object receiver;

    public ToggleFxBySectionReference(PadEqViewModel padEqViewModel) {
        super(1);
        this.receiver = padEqViewModel;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // Any Number is accepted and cut to an int, so a Long 3 toggles section 3, while null or a
        // non-Number throws.
        int section = ((Number) obj).intValue();
        ((PadEqViewModel) this.receiver).toggleSection(section);
        return kotlin.Unit.INSTANCE;
    }
}
