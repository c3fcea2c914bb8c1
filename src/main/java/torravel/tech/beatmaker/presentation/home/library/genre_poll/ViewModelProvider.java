/*
 * Supplies GenrePollViewModel for the fragment's lazy property by resolving it through Koin's root
 * scope against the owner's ViewModelStore. Resolving again for the same store returns the
 * instance already held there instead of a new one.
 */
package torravel.tech.beatmaker.presentation.home.library.genre_poll;

import app.home.library.genrepoll.GenrePollViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final androidx.lifecycle.ViewModelStoreOwner $owner;

    // The qualifier and parameters are accepted but not used.
    public ViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public Object invoke() {
        // Passes empty creation extras and a null key, qualifier and parameters. Resolution runs
        // on every invoke, but the synchronized Lazy in the fragment limits that to once.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GenrePollViewModel.class), this.$owner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
