/*
 * Carries the two LiveData reactions of GdprFragment in one observer type, picked by type.
 * GdprFragment registers type 0 on navigateToOnboarding and type 1 on isLoading, passing itself as
 * target. Each branch casts target to GdprFragment.
 */
package torravel.tech.beatmaker.presentation.gdpr;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import torravel.tech.beatmaker.databinding.FragmentGdprBinding;

import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class GdprObserver<T> implements Observer<T> {
    /**
     * Chosen when the observer is built. Values other than 0 and 1 reach default and throw.
     */
    public final int type;
    public final Object target;

    public GdprObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /* Type 0 opens the onboarding, type 1 swaps the accept button for the progress bar while loading. */
    @Override
    public final void onChanged(T value) {
        switch (this.type) {
            case 0:
                ((Boolean) value).booleanValue();
                // The Boolean is unboxed but not used, so every emitted value, true or false,
                // triggers navigation.
                GdprFragment gdprFragment = (GdprFragment) this.target;
                androidx.navigation.fragment.FragmentKt.findNavController(gdprFragment).navigate(R.id.action_gdpr_to_onboarding, null, null, null);
                return;
            case 1:
                boolean booleanValue = ((Boolean) value).booleanValue();
                GdprFragment gdprFragment2 = (GdprFragment) this.target;
                KProperty<Object>[] properties = GdprFragment.delegatedProperties;
                FragmentGdprBinding binding = gdprFragment2.getBinding();
                ProgressBar progressBar = binding.pbProgress;
                int visibility = 0;
                // Exactly one of the two views is VISIBLE (0): true shows the progress bar and
                // hides the button as INVISIBLE (4), and false does the reverse.
                progressBar.setVisibility(booleanValue ? 0 : 4);
                AppCompatButton appCompatButton = binding.btnAccept;
                if (booleanValue) {
                    visibility = 4;
                }
                appCompatButton.setVisibility(visibility);
                return;
            default:
                throw null;
        }
    }
}
