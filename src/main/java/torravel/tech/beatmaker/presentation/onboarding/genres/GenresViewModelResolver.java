/*
 * Lazily supplies the FavoriteGenresViewModel. When invoked, it asks Koin's resolveViewModel for
 * that class in the owner's ViewModelStore, with empty creation extras and the root scope of the
 * global Koin instance.
 */
package torravel.tech.beatmaker.presentation.onboarding.genres;

import app.onboarding.genres.FavoriteGenresViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

public final class GenresViewModelResolver extends Lambda implements Function0 {
    /**
     * The owner whose store is read on each invoke; it must be able to return a ViewModelStore at
     * that time.
     */
    public final androidx.lifecycle.ViewModelStoreOwner $this_viewModel;

    @Override
    public Object invoke() {
        // Requires Koin to be started, because the root scope comes from the global instance.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FavoriteGenresViewModel.class), $this_viewModel.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    public GenresViewModelResolver(final androidx.lifecycle.ViewModelStoreOwner $this_viewModel, final org.koin.core.qualifier.Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
    }
}
