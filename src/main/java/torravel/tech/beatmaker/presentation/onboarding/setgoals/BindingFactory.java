/*
 * Creates the set-goals screen's view binding from a fragment's current view; ObSetGoalsFragment's
 * binding delegate invokes it.
 */
package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import torravel.tech.beatmaker.databinding.ObSetGoalsBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<ObSetGoalsBinding> implements Function1<Fragment, ObSetGoalsBinding> {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final ObSetGoalsBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException if the fragment has no view, so binding works
        // only while the view exists.
        return ObSetGoalsBinding.bind(fragment.requireView());
    }
}
