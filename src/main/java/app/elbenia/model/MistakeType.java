/*
 * Names three mistake categories: accuracy, timing and total.
 */
package app.elbenia.model;

public enum MistakeType {
    ACCURACY,
    TIMING,
    TOTAL
}
