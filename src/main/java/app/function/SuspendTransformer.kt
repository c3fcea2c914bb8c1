package app.function

/**
 * Used to convert object of F type to an object of T type.
 */
interface SuspendTransformer<F, T> {

    /**
     * Applies a transform to the F object.
     */
    suspend fun transform(input: F): T

}
