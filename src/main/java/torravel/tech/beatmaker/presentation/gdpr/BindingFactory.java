/*
 * Builds a FragmentGdprBinding from a fragment's existing view by looking up each required child
 * view in turn. GdprFragment hands an instance to its view binding delegate, which calls invoke
 * with the fragment. Because of requireView, the call works only once the fragment's view exists,
 * and the root view must be a ConstraintLayout.
 */
package torravel.tech.beatmaker.presentation.gdpr;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import torravel.tech.beatmaker.databinding.FragmentGdprBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        // Arity 1 matches the single fragment argument that invoke takes.
        super(1);
    }

    /* Binds the fragment's view, failing with the name of the first missing view. */
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        View view = fragment.requireView();
        // id always holds the id of the view looked up last, so a null lookup falls through to the
        // end with the culprit's id still set.
        int id = tech.torravel.groovyloops.R.id.btnAccept;
        AppCompatButton btnAccept = (AppCompatButton) view.findViewById(tech.torravel.groovyloops.R.id.btnAccept);
        if (btnAccept != null) {
            id = tech.torravel.groovyloops.R.id.ivBackground;
            AppCompatImageView ivBackground = (AppCompatImageView) view.findViewById(tech.torravel.groovyloops.R.id.ivBackground);
            if (ivBackground != null) {
                id = tech.torravel.groovyloops.R.id.pbProgress;
                ProgressBar pbProgress = (ProgressBar) view.findViewById(tech.torravel.groovyloops.R.id.pbProgress);
                if (pbProgress != null) {
                    // The root view fills two constructor slots, the binding root and the layout
                    // field; a root of any other type fails here with ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = tech.torravel.groovyloops.R.id.tvPolicy;
                    AppCompatTextView tvPolicy = (AppCompatTextView) view.findViewById(tech.torravel.groovyloops.R.id.tvPolicy);
                    if (tvPolicy != null) {
                        id = tech.torravel.groovyloops.R.id.tvWelcome;
                        AppCompatTextView tvWelcome = (AppCompatTextView) view.findViewById(tech.torravel.groovyloops.R.id.tvWelcome);
                        if (tvWelcome != null) {
                            return new FragmentGdprBinding(layout, btnAccept, ivBackground, pbProgress, layout, tvPolicy, tvWelcome);
                        }
                    }
                }
            }
        }
        // For example, if btnAccept, ivBackground and pbProgress resolve but tvPolicy is null, id
        // is still tvPolicy, and the message carries that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
