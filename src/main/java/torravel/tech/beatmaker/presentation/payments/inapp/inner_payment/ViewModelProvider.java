/*
 * Resolves, through Koin's root scope with empty creation extras, a view model of class
 * InnerPaymentBaseFragment held in the ViewModelStore of the owner given at construction.
 * InnerPaymentFragment passes itself, so the instance is tied to that fragment's store.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import app.presentation.payments.inner.InnerPaymentBaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final androidx.lifecycle.ViewModelStoreOwner $this_navGraphViewModel;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InnerPaymentBaseFragment.class), this.$this_navGraphViewModel.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    /**
     * Qualifier and parameters are dropped; only the owner is kept.
     */
    public ViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_navGraphViewModel = owner;
    }
}
