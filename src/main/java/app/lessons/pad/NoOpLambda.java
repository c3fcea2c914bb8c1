package app.lessons.pad;

import t.Unit;
import t.u.b.Function0;
import t.u.c.Lambda;

/**
 * A shared stateless instance. Invoking it does nothing and returns Unit.
 */
public final class NoOpLambda extends Lambda implements Function0<Unit> {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override // t.u.b.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
