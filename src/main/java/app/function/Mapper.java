package app.function;

/**
 * Used to convert object of F type to an object of T type.
 */
public interface Mapper<F, T> {

    /**
     * Maps an object of F type to an object of T type.
     */
    T map(F input);

}
