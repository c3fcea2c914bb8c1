package app.onboarding.sickbeat;

public final class IgnoreStringLambda extends t.u.c.l implements t.u.b.l {
    /**
     * One shared instance serves every caller because the lambda holds no state.
     */
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

    public IgnoreStringLambda() {
        super(1);
    }

    // Accepts a string and does nothing with it.
    @Override
    public Object b(Object obj) {
        t.u.c.k.e((String) obj, "it");
        return t.o_2.a;
    }
}
