/*
 * A single Observer type serves both splash LiveData streams. Which one it handles is fixed at
 * construction by index. The type of target depends on that index, so a mismatched pair fails with
 * a ClassCastException inside onChanged.
 */
package torravel.tech.beatmaker.presentation.splash;

import app.main.MainActivityViewModel;
import app.ui.state.UiState;

import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

// Index 0 forwards the splash flag to the activity view model, index 1 navigates on the splash state.
public final class SplashObserver<T> implements Observer<T> {
    public final int index;
    public final Object target;

    public SplashObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(T value) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any index other than 0 or 1 throws a NullPointerException on the first emission.
                throw null;
            }
            UiState uiState = (UiState) value;
            androidx.navigation.ActionOnlyNavDirections action;
            // IdleState leads to the GDPR screen and ActiveState to the home screen; any other
            // UiState throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(uiState, UiState.IdleState.INSTANCE)) {
                action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_splash_to_gdpr);
            } else if (Intrinsics.areEqual(uiState, UiState.ActiveState.INSTANCE)) {
                action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_splash_to_home);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Navigating here needs the fragment to be hosted in a navigation graph; otherwise
            // findNavController throws.
            androidx.navigation.fragment.FragmentKt.findNavController((SplashFragment) this.target).navigate(action);
        } else {
            // Unboxing throws a NullPointerException if the LiveData emits null.
            boolean booleanValue = ((Boolean) value).booleanValue();
            ((MainActivityViewModel) this.target).setInterstitialShown(booleanValue);
        }
    }
}
