/*
 * One-argument function that takes a Challenge, checks that it is non-null and does nothing else,
 * returning Unit. The shared INSTANCE lets callers reuse one object.
 */
package app.home.library;

import app.elbenia.model.Challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpElbeniaLambda extends Lambda implements Function1 {
    public static final NoOpElbeniaLambda INSTANCE = new NoOpElbeniaLambda();

    public NoOpElbeniaLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Challenge argument fails here with ClassCastException.
        Challenge challenge = (Challenge)obj;
        Intrinsics.checkNotNullParameter(challenge, "it");
        return Unit.INSTANCE;
    }
}
