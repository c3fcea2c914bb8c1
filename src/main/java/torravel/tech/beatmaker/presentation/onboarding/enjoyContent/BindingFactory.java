/*
 * Creates the enjoy-content screen's view binding from a fragment; the fragment's view-binding
 * delegate invokes it whenever it needs one.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoyContent;

import torravel.tech.beatmaker.databinding.EnjoyContentObBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1<Fragment, EnjoyContentObBinding> {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final EnjoyContentObBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so binding works
        // only while the view is alive.
        return EnjoyContentObBinding.bind(fragment.requireView());
    }
}
