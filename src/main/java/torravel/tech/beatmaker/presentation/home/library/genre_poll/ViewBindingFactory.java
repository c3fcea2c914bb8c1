/*
 * Builds FragmentGenrePollBinding from a fragment's already-inflated view. It looks up the close
 * button, vote button, genre grid and title, in that order, and serves as the factory for the
 * fragment's view binding delegate.
 */
package torravel.tech.beatmaker.presentation.home.library.genre_poll;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentGenrePollBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class ViewBindingFactory extends Lambda implements Function1 {

    public ViewBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The fragment's view must already exist, since requireView throws otherwise.
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View requireView = fragment.requireView();
        // Tracks the ID currently being looked up, so the exception below names the first view
        // that was not found.
        int i = R.id.btnClose;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) requireView.findViewById(R.id.btnClose);
        if (appCompatImageButton != null) {
            i = R.id.btnVote;
            AppCompatButton appCompatButton = (AppCompatButton) requireView.findViewById(R.id.btnVote);
            if (appCompatButton != null) {
                i = R.id.rvGenres;
                RecyclerView recyclerView = (RecyclerView) requireView.findViewById(R.id.rvGenres);
                if (recyclerView != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) requireView.findViewById(R.id.tvTitle);
                    if (appCompatTextView != null) {
                        // The root view is cast to ConstraintLayout, so a layout with a different
                        // root type fails with a ClassCastException.
                        return new FragmentGenrePollBinding((ConstraintLayout) requireView, appCompatImageButton, appCompatButton, recyclerView, appCompatTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
    }
}
