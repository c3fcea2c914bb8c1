/*
 * Names two visibility values, shown and hidden.
 */
package app.elbenia.model;

public enum VisibilityState {
    SHOW,
    HIDE
}
