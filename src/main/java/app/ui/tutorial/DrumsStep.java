/*
 * Non-skippable step that expects a click on the drums target and carries a text and an icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class DrumsStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public DrumsStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.CLICK, StepTarget.DrumsTarget.INSTANCE, null);
        // A mask with bit value 2 swaps the given icon for ic_drums; for example, mask 2 ignores i
        // and mask 0 keeps it.
        i = (i2 & 2) != 0 ? R.drawable.ic_drums : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
