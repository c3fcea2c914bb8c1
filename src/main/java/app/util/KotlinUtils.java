package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * The Kotlin standard library calls the pad's dialogs make from Java (lazy values, a failed
 * Result).
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
