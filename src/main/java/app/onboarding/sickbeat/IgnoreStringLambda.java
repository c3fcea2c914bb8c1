/*
 * Kotlin one-argument function object, shared through a single INSTANCE, that takes a string,
 * rejects null, and returns Unit without using the value.
 */
package app.onboarding.sickbeat;

public final class IgnoreStringLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

    public IgnoreStringLambda() {
        super(1);
    }

    // Accepts a string and does nothing with it.
    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
