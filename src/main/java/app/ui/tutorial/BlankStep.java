/*
 * Tutorial step that is not skippable and has no action or target.
 */
package app.ui.tutorial;

public final class BlankStep extends TutorialStep {
    public BlankStep() {
        super(false, null, null, 6);
    }
}
