/*
 * Supplies the RootObViewModel held in the ViewModelStore of the owner that ownerProducer returns,
 * resolved through Koin's root scope with empty creation extras, so the same instance comes back
 * while that store lives.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObViewModelProvider extends Lambda implements Function0 {
    final Fragment owner;

    final Function0 ownerProducer;

    public ObViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 scope, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.owner = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // ownerProducer runs and the store is looked up on every call; RootObFragment wraps this
        // provider in a lazy so that happens once.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.onboarding.RootObViewModel.class), ((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
