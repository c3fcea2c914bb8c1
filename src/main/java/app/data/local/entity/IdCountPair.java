/*
 * Holds an id and an int value as a plain pair with no equals or hashCode override, so two pairs
 * are equal only if they are the same object.
 */
package app.data.local.entity;

public final class IdCountPair {
    public final int id;
    public final int value;

    public IdCountPair(int id, int value) {
        this.id = id;
        this.value = value;
    }
}
