package app.util;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** The Kotlin library calls that the mappers and poll coroutines make through one name. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
