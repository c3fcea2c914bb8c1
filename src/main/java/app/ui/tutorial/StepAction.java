/*
 * Kinds of user action a tutorial step can expect: a click, or a swipe to either side.
 */
package app.ui.tutorial;

public enum StepAction {
    CLICK,
    SWIPE_LEFT,
    SWIPE_RIGHT
}
