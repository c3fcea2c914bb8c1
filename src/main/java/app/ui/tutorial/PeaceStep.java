/*
 * Click step on the target at index i, with its skippable flag taken from z, carrying a text and
 * an icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class PeaceStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public PeaceStep(int i, boolean z, CharSequence charSequence, int i2, int i3) {
        super(z, StepAction.CLICK, new StepTarget.IndexTarget(i), null);
        // Here the default bit has value 8: mask 8 ignores i2 and uses ic_peace, while mask 0
        // keeps i2.
        i2 = (i3 & 8) != 0 ? R.drawable.ic_peace : i2;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i2;
    }
}
