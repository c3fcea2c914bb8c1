/*
 * Non-skippable tutorial step with no action, target or payload.
 */
package app.ui.tutorial;

public final class PlainStep extends TutorialStep {
    public PlainStep() {
        super(false, null, null, 6);
    }
}
