/*
 * Builds the view binding for the enjoy-content onboarding screen from a fragment's root view.
 * When invoked with the fragment, it looks up five child views in a fixed order and wraps them,
 * together with the root cast to ConstraintLayout, in a FragmentObEnjoyContentBinding. The first
 * lookup that returns null stops the chain and throws an exception naming that view's id.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoy_content;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.studio.beatmaker.databinding.FragmentObEnjoyContentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class EnjoyContentBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(final Object o) {
        final Fragment fragment = (Fragment) o;
        final View requireView = fragment.requireView();
        // Tracks the id of the view being looked up, for the error message
        int n = R.id.backgroundOverlay;
        final View viewById = requireView.findViewById(R.id.backgroundOverlay);
        if (viewById != null) {
            n = R.id.btnContinue;
            final AppCompatButton appCompatButton = requireView.findViewById(R.id.btnContinue);
            if (appCompatButton != null) {
                n = R.id.rvBackground;
                final RecyclerView recyclerView = requireView.findViewById(R.id.rvBackground);
                if (recyclerView != null) {
                    n = R.id.tvText;
                    final AppCompatTextView appCompatTextView = requireView.findViewById(R.id.tvText);
                    if (appCompatTextView != null) {
                        n = R.id.tvTitle;
                        final AppCompatTextView appCompatTextView2 = requireView.findViewById(R.id.tvTitle);
                        if (appCompatTextView2 != null) {
                            // Only reached when all five lookups succeed; the root view must be a
                            // ConstraintLayout or this cast throws ClassCastException.
                            return new FragmentObEnjoyContentBinding((ConstraintLayout) requireView, viewById, appCompatButton, recyclerView, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup, with n set to that view's id; for example, if tvText
        // is missing the message names tvText, and tvTitle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(n)));
    }

    public EnjoyContentBindingFactory() {
        // The arity of 1 passed to the Kotlin Lambda base matches the single argument of invoke.
        super(1);
    }
}
