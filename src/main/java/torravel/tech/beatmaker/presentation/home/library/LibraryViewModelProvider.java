/*
 * Resolves LibraryViewModel through Koin for LibraryFragment's lazy holder. It uses the hosting
 * activity's ViewModelStore rather than the fragment's, so the instance outlives the fragment's
 * view and is shared by everything that uses that store.
 */
package torravel.tech.beatmaker.presentation.home.library;

import androidx.fragment.app.Fragment;

import app.home.library.LibraryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LibraryViewModelProvider extends Lambda<LibraryViewModel> implements Function0<LibraryViewModel> {

    public final Fragment fragment;

    public LibraryViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public LibraryViewModel invoke() {
        // requireActivity throws if the fragment is detached, so the lazy must first be read while
        // attached. No qualifier, key or parameters are passed, and the root Koin scope is used.
        return (LibraryViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LibraryViewModel.class), this.fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
