/*
 * Non-skippable step with no action or target that carries only a delay value.
 */
package app.ui.tutorial;

public final class DelayStep extends TutorialStep {
    public final long delayMs;

    public DelayStep(long j) {
        super(false, null, null, 6);
        this.delayMs = j;
    }
}
