/*
 * Non-skippable step that expects a click on MicrophoneHintTarget, which is distinct from the
 * target MicrophoneStep uses, and carries a text and an icon.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;
import tech.torravel.groovyloops.R;

public final class MicrophoneHintStep extends TutorialStep {
    public final CharSequence text;
    public final int iconRes;

    public MicrophoneHintStep(CharSequence charSequence, int i, int i2) {
        super(false, StepAction.CLICK, StepTarget.MicrophoneHintTarget.INSTANCE, null);
        // A mask with bit value 2 picks ic_microphone, the same default as MicrophoneStep; mask 0
        // keeps i.
        i = (i2 & 2) != 0 ? R.drawable.ic_microphone : i;
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.iconRes = i;
    }
}
