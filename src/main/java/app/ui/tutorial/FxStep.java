/*
 * Non-skippable step that expects a click on the fx target. With mask 2 the icon argument is
 * ignored and ic_open_fx_icon is used, and with mask 0 the given icon is kept.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class FxStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public FxStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.CLICK, StepTarget.FxTarget.INSTANCE, null);
        // bit 2 of the mask selects the default icon
        i = (i2 & 2) != 0 ? R.drawable.ic_open_fx_icon : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
