/*
 * Lazy supplier of the activity-scoped MainActivityViewModel for a payment fragment. invoke
 * resolves it through Koin's root scope against the host activity's ViewModelStore, so fragments
 * in that activity resolving from that store get the same instance. It needs the fragment to be
 * attached, because requireActivity throws otherwise.
 */
package app.presentation.payments.base;

import androidx.fragment.app.Fragment;

import app.main.MainActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BasePaymentFragment$router$2 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), this.fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    public BasePaymentFragment$router$2(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }
}
