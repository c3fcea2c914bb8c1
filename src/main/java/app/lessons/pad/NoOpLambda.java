/*
 * Shared zero-argument function that does nothing and returns Unit, for places that need a
 * Function0 but no action.
 */
package app.lessons.pad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda<Unit> implements Function0<Unit> {

    /**
     * It holds no state, so the single INSTANCE can be reused everywhere.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override // t.u.b.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
