/*
 * Non-skippable step that expects SWIPE_LEFT on the swipe target; a mask with bit value 2 uses
 * ic_finger instead of the given icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class SwipeFingerStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public SwipeFingerStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.SWIPE_LEFT, StepTarget.SwipeTarget.INSTANCE, null);
        i = (i2 & 2) != 0 ? R.drawable.ic_finger : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
