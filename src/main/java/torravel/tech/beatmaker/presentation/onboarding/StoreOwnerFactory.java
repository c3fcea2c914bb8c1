/*
 * Hands the wrapped fragment to the lazy view model lookups in RootObFragment as their
 * ViewModelStore owner; the onboarding model uses kind 0 and the billing model kind 1. Both kinds
 * fetch the fragment's store and return the fragment itself, so each view model is scoped to that
 * fragment.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object storeOwner;

    public StoreOwnerFactory(final int kind, final Object object) {
        super(0);
        this.kind = kind;
        this.storeOwner = object;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Fragment fragment = (Fragment)this.storeOwner;
                ViewModelStore store = fragment.getViewModelStore();
                return fragment;
            }
            case 1: {
                Fragment fragment2 = (Fragment)this.storeOwner;
                ViewModelStore store2 = fragment2.getViewModelStore();
                return fragment2;
            }
            default: {
                throw null;
            }
        }
    }
}
