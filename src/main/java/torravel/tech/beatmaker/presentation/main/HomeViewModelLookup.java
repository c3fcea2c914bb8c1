/*
 * A lazy initializer that resolves MainActivityViewModel from Koin's root scope into the owner's
 * ViewModelStore. Because the store caches by class, repeated resolution against the same owner
 * yields the same instance.
 */
package torravel.tech.beatmaker.presentation.main;

import app.main.MainActivityViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class HomeViewModelLookup extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;

    public HomeViewModelLookup(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = viewModelStoreOwner;
    }

    @Override // t.u.b.Function0
    public Object invoke() {
        // Resolves with no qualifier, key or parameters and with empty creation extras, using the
        // ViewModelStore of the owner given at construction.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), this.$this_viewModel.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
