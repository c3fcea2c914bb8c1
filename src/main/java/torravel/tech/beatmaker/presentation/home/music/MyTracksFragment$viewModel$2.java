/*
 * Resolves a MyTracksViewModel through Koin's root scope. It is stored in the hosting activity's
 * ViewModelStore, so the fragment shares the instance held at activity level.
 */
package torravel.tech.beatmaker.presentation.home.music;

import androidx.fragment.app.Fragment;

import app.mytracks.viewmodel.MyTracksViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MyTracksFragment$viewModel$2 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // Null is passed for both qualifier and parameters, and creation extras are empty.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MyTracksViewModel.class), fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }

    public MyTracksFragment$viewModel$2(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }
}
