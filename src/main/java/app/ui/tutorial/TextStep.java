package app.ui.tutorial;

import t.u.c.k;

/**
 * Step showing text only, with no action, target or icon stored.
 */
public final class TextStep extends TutorialStep {
    public final CharSequence text;

    public TextStep(CharSequence charSequence, int i, int i2) {
        super(false, null, null, null);
        k.e(charSequence, "text");
        this.text = charSequence;
    }
}
