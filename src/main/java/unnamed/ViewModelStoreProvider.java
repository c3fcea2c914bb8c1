/*
 * Supplies a Koin ViewModelOwner that wraps the target; types 0 and 1 run identical steps, and any
 * other type throws NullPointerException. The target must be a ViewModelStoreOwner. Its view model
 * store is read and checked non-null before wrapping, so an owner without a store fails here,
 * although the store itself is not passed on.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                // The cast runs at each invoke, so a target of the wrong type fails only when the
                // provider is called.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.target;
                Intrinsics.checkNotNullParameter(viewModelStoreOwner, "storeOwner");
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStoreOwner, null);
            }
            throw null;
        }
        ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.target;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner2, "storeOwner");
        ViewModelStore viewModelStore2 = viewModelStoreOwner2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore2, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStoreOwner2, null);
    }

    public ViewModelStoreProvider(int type, Object target) {
        super(0);
        this.type = type;
        this.target = target;
    }
}
