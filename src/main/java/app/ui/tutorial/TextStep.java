/*
 * Non-skippable step with no action or target that carries only a text, which must be non-null.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.Intrinsics;

public final class TextStep extends TutorialStep {
    public final CharSequence text;

    public TextStep(CharSequence charSequence, int i, int i2) {
        super(false, null, null, null);
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
    }
}
