/*
 * Function0 that the enjoy-content fragment's lazy viewModel property runs on its first read; the
 * fragment casts the result to EnjoyContentViewModel.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoyContent;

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
        // Passes the fragment, the scope provider still uninvoked, and EnjoyContentViewModel's
        // Kotlin class.
        return h.e.b.f.a.F0(fragment, null, null, this.scopeProvider, Reflection.getOrCreateKotlinClass(EnjoyContentViewModel.class), null);
    }
}
