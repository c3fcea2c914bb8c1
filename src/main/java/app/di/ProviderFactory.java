package app.di;

import core.lib.system.network.Provider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new Provider on each call.
 */
public final class ProviderFactory extends Lambda implements Function2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        z.a.c.o.a $this$factory = (z.a.c.o.a) receiver;
        z.a.c.l.a it = (z.a.c.l.a) parameters;
        Intrinsics.e($this$factory, "$this$factory");
        Intrinsics.e(it, "it");
        // Provider takes no constructor arguments, so nothing is looked up.
        return new Provider();
    }
}
