package app.ui.tutorial;

import t.u.c.k;

public final class DelayedTextStep extends TutorialStep {
    public final long delayMs;
    public final CharSequence text;

    public DelayedTextStep(long j, CharSequence charSequence) {
        // The marker overload keeps action and target as given; both null here.
        super(false, null, null, null);
        k.e(charSequence, "text");
        this.delayMs = j;
        this.text = charSequence;
    }
}
