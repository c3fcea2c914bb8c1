/*
 * Adapts a Kotlin Function1 to the androidx.arch Function interface by forwarding apply to invoke
 * unchanged.
 */
package app.util;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.invoke(input);
    }
}
