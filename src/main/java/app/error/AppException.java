/*
 * A final, checked Throwable subtype that adds no fields or methods.
 */
package app.error;

public final class AppException extends Throwable {}
