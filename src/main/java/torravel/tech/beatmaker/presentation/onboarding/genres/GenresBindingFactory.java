/*
 * Builds the view binding for the favorite-genres onboarding screen. When invoked with a fragment,
 * it looks up the continue button, the genre list and the title in that order, and wraps them with
 * the root cast to ConstraintLayout. A missing view stops the chain with an exception naming its
 * id.
 */
package torravel.tech.beatmaker.presentation.onboarding.genres;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.studio.beatmaker.databinding.FragmentObGenresBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class GenresBindingFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(final Object o) {
        final Fragment fragment = (Fragment) o;
        // Requires the fragment's view to exist; requireView throws otherwise.
        final View requireView = fragment.requireView();
        // Tracks the id of the view being looked up, for the error message
        int n = R.id.btnContinue;
        final AppCompatButton appCompatButton = requireView.findViewById(R.id.btnContinue);
        if (appCompatButton != null) {
            n = R.id.rvGenres;
            final RecyclerView recyclerView = requireView.findViewById(R.id.rvGenres);
            if (recyclerView != null) {
                n = R.id.tvTitle;
                final AppCompatTextView appCompatTextView = requireView.findViewById(R.id.tvTitle);
                if (appCompatTextView != null) {
                    // The root view must be a ConstraintLayout or this cast fails.
                    return new FragmentObGenresBinding((ConstraintLayout) requireView, appCompatButton, recyclerView, appCompatTextView);
                }
            }
        }
        // The message names the first id that was not found; for example, with rvGenres missing,
        // tvTitle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(n)));
    }

    public GenresBindingFactory() {
        // Arity 1 matches the single fragment argument of invoke.
        super(1);
    }
}
