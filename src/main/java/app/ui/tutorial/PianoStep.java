/*
 * Non-skippable step that expects a click on the piano target and carries a text and an icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class PianoStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public PianoStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.CLICK, StepTarget.PianoTarget.INSTANCE, null);
        // A mask with bit value 2 replaces i with ic_piano; for example, mask 2 ignores i and mask
        // 0 keeps it.
        i = (i2 & 2) != 0 ? R.drawable.ic_piano : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
