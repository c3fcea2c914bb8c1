/*
 * Returns the fragment itself as the view-model store owner that the set-goals ViewModelProvider
 * casts and reads its store from.
 */
package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelScopeProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public ViewModelScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        // Fetching the store first makes a detached fragment fail here with IllegalStateException,
        // and the null check rejects a missing store before the fragment is returned.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return fragment;
    }
}
