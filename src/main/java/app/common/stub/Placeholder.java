/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.common.stub;

public final class Placeholder {
}
