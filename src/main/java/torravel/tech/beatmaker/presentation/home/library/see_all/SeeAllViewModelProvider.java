/*
 * Fetches the SeeAllSoundpacksViewModel for a ViewModelStoreOwner through
 * CoroutineUtils.getViewModel, passing the stored parameter supplier along. The fragment uses it
 * as the body of its synchronized view-model lazy, supplying itself as owner and ParamsSupplier as
 * parameters.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.elbenia.seeall.SeeAllSoundpacksViewModel;

import lib.kotlin.support.util.CoroutineUtils;

public final class SeeAllViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        Function0 parameters = this.parameters;
        // Looks up the view model with a null qualifier, keyed by the SeeAllSoundpacksViewModel
        // class.
        return CoroutineUtils.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(SeeAllSoundpacksViewModel.class), parameters);
    }

    public SeeAllViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
