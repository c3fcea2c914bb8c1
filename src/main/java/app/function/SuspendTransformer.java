package app.function;

import kotlin.coroutines.Continuation;

/**
 * Used to convert object of F type to an object of T type.
 */
public interface SuspendTransformer<F, T> {

    /**
     * Applies a transform to the F object.
     */
    Object transform(F input, Continuation<? super T> continuation);

}
