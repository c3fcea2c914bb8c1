/*
 * Declares an empty public class with no fields or methods.
 */
package app.ui.tutorial2;

public class ListenerBase {
}
