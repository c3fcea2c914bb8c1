/*
 * Supplies the BillingViewModel held in the ViewModelStore of the owner that ownerProducer
 * returns, resolved through Koin's root scope with empty creation extras; it works like
 * ObViewModelProvider and differs only in the view model class.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import com.app.beatmaker.presentation.payments.BillingViewModel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentViewModelProvider extends Lambda implements Function0 {
    final Fragment owner;

    final Function0 ownerProducer;

    public PaymentViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 scope, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The lookup runs on every invoke; RootObFragment's lazy holder makes it run only once per
        // fragment instance.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(com.app.beatmaker.presentation.payments.BillingViewModel.class), ((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

}
