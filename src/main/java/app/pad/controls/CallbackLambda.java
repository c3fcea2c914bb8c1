package app.pad.controls;

/**
 * Adapts a no-argument callback to a one-argument call; a null or non-Boolean argument throws at
 * the cast.
 */
public final class CallbackLambda extends t.u.c.l implements t.u.b.l {
    public final t.u.b.a<t.o_2> callback;

    public CallbackLambda(t.u.b.a<t.o_2> callback) {
        super(1);
        this.callback = callback;
    }

    // Ignores the boolean argument and runs the callback.
    @Override
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        this.callback.c();
        return t.o_2.a;
    }
}
