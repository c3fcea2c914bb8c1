/*
 * Turns a fragment into its root layout binding by binding the fragment's current view;
 * requireView throws if called before the view exists.
 */
package torravel.tech.beatmaker.presentation.onboarding;

import torravel.tech.beatmaker.databinding.FragmentObRootBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object arg3) {
        Fragment fragment = (Fragment)arg3;
        return FragmentObRootBinding.bind(fragment.requireView());
    }
}
