/*
 * Non-skippable step with no action or target that pairs a delay value with a text; a null text
 * makes the constructor throw.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTextStep extends TutorialStep {
    public final long delayMs;
    public final CharSequence text;

    public DelayedTextStep(long j, CharSequence charSequence) {
        super(false, null, null, null);
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.delayMs = j;
        this.text = charSequence;
    }
}
