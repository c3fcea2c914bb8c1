package app.download.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves DownloadElbeniaViewModel for the owner through Koin's view model lookup, with no
 * qualifier. The parameter function is passed on as given.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 parameters;

    public ViewModelLazy(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.parameters = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = this.owner;
        Function0 parameters = this.parameters;
        return CoroutineUtils.resolveViewModel(owner, null, Reflection.getOrCreateKotlinClass(DownloadElbeniaViewModel.class), parameters);
    }
}
