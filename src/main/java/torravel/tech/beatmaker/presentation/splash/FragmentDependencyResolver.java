/*
 * Lazily supplies the MainActivityViewModel held in the host activity's view model store, resolved
 * through Koin's root scope. A fragment's lazy property therefore gets the same instance the
 * activity and its other fragments use, because the store returns the instance it already holds.
 * requireActivity throws unless the fragment is attached, so invoke must only run while it is.
 */
package torravel.tech.beatmaker.presentation.splash;

import androidx.fragment.app.Fragment;

import app.main.MainActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class FragmentDependencyResolver extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentDependencyResolver(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The store comes from the activity, not the fragment, so the view model outlives this
        // fragment's own lifetime.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), this.fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
