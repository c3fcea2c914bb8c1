/*
 * Base of every tutorial step, holding whether it can be skipped plus the action it expects and
 * the target that action applies to.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TutorialStep {
    public final boolean skippable;
    public final StepAction action;
    public final StepTarget target;

    // action and target are always left empty by this constructor
    public TutorialStep(boolean z, StepAction stepAction, StepTarget stepTarget, int i) {
        this.skippable = z;
        this.action = null;
        this.target = null;
    }

    /**
     * The only constructor that stores action and target as given; TextStep and DelayedTextStep
     * pass nulls through it.
     */
    public TutorialStep(boolean z, StepAction stepAction, StepTarget stepTarget, DefaultConstructorMarker marker) {
        this.skippable = z;
        this.action = stepAction;
        this.target = stepTarget;
    }
}
