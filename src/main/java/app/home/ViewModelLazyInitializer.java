/*
 * Lazy initializer that resolves the HomeViewModel through Koin. It resolves against the parent
 * fragment's view model store, using the root scope and empty creation extras.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final Fragment $fragment;

    /**
     * The qualifier and parameter function are accepted but not stored, so resolution never uses
     * them.
     */
    public ViewModelLazyInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$fragment = fragment;
    }

    public Object invoke() {
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment, so the first access must happen while the fragment is nested.
        Fragment fragment = this.$fragment;
        // The view model lives in the parent fragment's store, so child fragments share it.
        ViewModelStore viewModelStore = fragment.requireParentFragment().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireParentFragment().viewModelStore");
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), viewModelStore, null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
