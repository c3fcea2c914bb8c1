/*
 * Supplies the StartupViewModel for GdprFragment's lazy delegate. invoke resolves it through
 * Koin's root scope and stores it in the owner's ViewModelStore.
 */
package torravel.tech.beatmaker.presentation.gdpr;

import androidx.lifecycle.ViewModelStoreOwner;

import app.presentation.gdpr.StartupViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelSupplier(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Passes no qualifier or parameters and uses empty creation extras.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StartupViewModel.class), owner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
