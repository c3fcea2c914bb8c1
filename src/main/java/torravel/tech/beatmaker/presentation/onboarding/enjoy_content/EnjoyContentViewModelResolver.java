/*
 * Lazily supplies the EnjoyContentViewModel for one ViewModelStoreOwner. When invoked, it asks
 * Koin's resolveViewModel for that class in the owner's ViewModelStore, with empty creation extras
 * and the global root scope.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoy_content;

import app.onboarding.enjoycontent.EnjoyContentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

public final class EnjoyContentViewModelResolver extends Lambda implements Function0 {
    /**
     * The owner whose ViewModelStore holds the model; invoke reads its store, so the owner must be
     * able to return one at that time.
     */
    public final androidx.lifecycle.ViewModelStoreOwner $this_viewModel;

    @Override
    public Object invoke() {
        // Uses the global Koin instance's root scope, so Koin must be started before the first
        // call.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EnjoyContentViewModel.class), $this_viewModel.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    public EnjoyContentViewModelResolver(final androidx.lifecycle.ViewModelStoreOwner $this_viewModel, final org.koin.core.qualifier.Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
    }
}
