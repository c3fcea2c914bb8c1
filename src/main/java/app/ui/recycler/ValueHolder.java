/*
 * Wraps one value, fixed at construction, in a final field.
 */
package app.ui.recycler;

public final class ValueHolder<T> {

    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
