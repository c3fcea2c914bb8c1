/*
 * Lets a no-argument callback be used where a one-argument Kotlin function over a Boolean is
 * required; invoke hands the work to b.
 */
package app.pad.controls;

public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public CallbackLambda(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(1);
        this.callback = callback;
    }

    // Ignores the boolean argument and runs the callback.
    @Override
    public Object invoke(Object obj) {
        return b(obj);
    }

    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        // The unboxing above throws on null or non-Boolean input, so the callback runs only for a
        // real Boolean.
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
