/*
 * Resolves SetGoalsViewModel through Koin for the set-goals fragment's lazy viewModel and keeps it
 * in the ViewModelStore of the owner returned by the scope provider, so repeated resolves against
 * that store yield the same instance.
 */
package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {

    final Fragment fragment;
    final Function0 scopeProvider;

    public ViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 scopeProvider, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        // The scope provider's result is cast to ViewModelStoreOwner, and anything else throws
        // ClassCastException; resolution uses empty creation extras, Koin's root scope, and no
        // qualifier or parameters.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.onboarding.goals.SetGoalsViewModel.class), ((androidx.lifecycle.ViewModelStoreOwner) this.scopeProvider.invoke()).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
