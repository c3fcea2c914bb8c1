/*
 * Declares an empty class with no fields or methods.
 */
package app.elbenia.model;

public class Placeholder {
}
