/*
 * Resolves MainActivityViewModel through Koin's root scope, with empty creation extras, in the
 * hosting activity's ViewModelStore. Every fragment of that activity that resolves it this way
 * gets the same instance. requireActivity makes invocation throw if the fragment is detached.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import androidx.fragment.app.Fragment;

import app.main.MainActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class RewardedViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), this.$this_sharedViewModel.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    /**
     * Qualifier and parameters are dropped; only the fragment is kept.
     */
    public RewardedViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }
}
