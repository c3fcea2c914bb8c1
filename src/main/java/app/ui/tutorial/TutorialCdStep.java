/*
 * Non-skippable step that expects a click on TutorialTarget; a mask with bit value 2 uses
 * ic_tutorial_cd, and mask 0 keeps the given icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class TutorialCdStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public TutorialCdStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.CLICK, StepTarget.TutorialTarget.INSTANCE, null);
        i = (i2 & 2) != 0 ? R.drawable.ic_tutorial_cd : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
