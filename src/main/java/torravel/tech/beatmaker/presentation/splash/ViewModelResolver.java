package torravel.tech.beatmaker.presentation.splash;

import app.splash.SplashViewModel;

import o.p.ViewModelStoreOwner;

import t.u.b.Function0;
import t.u.c.Lambda;
import t.u.c.Reflection;

import z.a.c.m.Qualifier;

/**
 * Supplier for the SplashViewModel lazy; invoke runs on that lazy's first getValue.
 */
public final class ViewModelResolver extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    /**
     * Qualifier and parameters are dropped; n1 always gets null in their places.
     */
    public ViewModelResolver(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return q.g.b.f.a.n1(this.owner, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }
}
