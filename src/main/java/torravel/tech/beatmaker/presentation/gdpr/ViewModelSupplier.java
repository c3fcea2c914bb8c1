package torravel.tech.beatmaker.presentation.gdpr;

import o.p.ViewModelStoreOwner;

import t.u.b.Function0;
import t.u.c.Lambda;
import t.u.c.Reflection;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    /**
     * qualifier and parameters are not stored; only the owner is used.
     */
    public ViewModelSupplier(ViewModelStoreOwner owner, z.a.c.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Called once per fragment through the synchronized lazy, with the owner and the
        // StartupViewModel class.
        return q.g.b.f.a.n1(owner, null, Reflection.a(StartupViewModel.class), null);
    }
}
