/*
 * Resolves TutorialViewModel through Koin for LibraryFragment's lazy holder. It uses the hosting
 * activity's ViewModelStore, so tutorial state such as currentStep and completionEvent is shared
 * with other users of that store.
 */
package torravel.tech.beatmaker.presentation.home.library;

import app.tutorial.TutorialViewModel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SharedViewModelProvider extends Lambda<TutorialViewModel> implements Function0<TutorialViewModel> {

    public final Fragment fragment;

    public SharedViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public TutorialViewModel invoke() {
        // requireActivity throws if the fragment is detached, so the lazy must first be read while
        // attached. No qualifier, key or parameters are passed, and the root Koin scope is used.
        return (TutorialViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), this.fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
