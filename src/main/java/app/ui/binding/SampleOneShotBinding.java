/*
 * Builds the binding for a single-shot pad sample cell: it inflates the layout into the caller's
 * parent, finds four views there and keeps parent as the root. The four views are a background, a
 * border, a SampleOneShotAnimationView and a ripple. Each one is required, and the first that is
 * not found ends the method with a NullPointerException naming its id.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.SampleOneShotAnimationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tech.torravel.groovyloops.R;

public final class SampleOneShotBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final SampleOneShotAnimationView animationView;

    public final View backgroundView;

    public final View borderView;

    public final View rippleView;

    public SampleOneShotBinding(View root,
                                 View backgroundView,
                                 View borderView,
                                 SampleOneShotAnimationView animationView,
                                 View rippleView) {
        this.root = root;
        this.animationView = animationView;
        this.backgroundView = backgroundView;
        this.borderView = borderView;
        this.rippleView = rippleView;
    }

    public static SampleOneShotBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // Inflating with parent as root attaches the cell to parent, so the lookups below search
        // parent, and parent must not be null.
        inflater.inflate(R.layout.layout_pad_sample_singleshot, parent);
        // id of the view being looked up, reported when that view is missing
        int id = R.id.vBackground;
        final View backgroundView = parent.findViewById(R.id.vBackground);
        if (backgroundView != null) {
            id = R.id.vBorder;
            final View borderView = parent.findViewById(R.id.vBorder);
            if (borderView != null) {
                id = R.id.vProgressSingleShot;
                // The cast assumes vProgressSingleShot is a SampleOneShotAnimationView; a view of
                // another type under that id throws ClassCastException rather than the
                // missing-view error.
                final SampleOneShotAnimationView animationView = (SampleOneShotAnimationView)
                        parent.findViewById(R.id.vProgressSingleShot);
                if (animationView != null) {
                    id = R.id.vRipple;
                    final View rippleView = parent.findViewById(R.id.vRipple);
                    if (rippleView != null) {
                        return new SampleOneShotBinding(parent, backgroundView, borderView, animationView, rippleView);
                    }
                }
            }
        }
        final String errorId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
