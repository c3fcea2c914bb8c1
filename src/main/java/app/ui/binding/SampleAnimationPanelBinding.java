/*
 * Builds the binding for a looping sample pad cell by inflating a layout straight into a parent
 * view and then finding five views in it: a sample-type text, two plain views, a
 * SampleSectionsAnimationView and a ripple view. The parent itself becomes root, so getRoot()
 * returns the caller's ViewGroup rather than a newly created view.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.SampleSectionsAnimationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import tech.torravel.groovyloops.R;

public final class SampleAnimationPanelBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final SampleSectionsAnimationView animationView;

    public final View rippleView;

    public final AppCompatTextView titleText;

    public final View firstView;

    public final View secondView;

    public SampleAnimationPanelBinding(View root,
                                        AppCompatTextView titleText,
                                        View firstView,
                                        View secondView,
                                        SampleSectionsAnimationView animationView,
                                        View rippleView) {
        this.root = root;
        this.animationView = animationView;
        this.rippleView = rippleView;
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Inflates the looping-sample layout into parent, which becomes root and is searched for
     * every id; a missing view throws with its id, like the other bindings.
     */
    public static SampleAnimationPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent as the root argument attaches the inflated views to parent, which is why
        // the lookups that follow search parent; parent must not be null because it is used
        // directly.
        inflater.inflate(R.layout.layout_pad_sample_looping, parent);
        // Ids are checked in the order tvSampleType, vBackground, vBorder, vProgressLooping,
        // vRipple, and id always holds the one being tried. For example, if vBorder is absent, id
        // is R.id.vBorder when the exception is thrown.
        int id = R.id.tvSampleType;
        final AppCompatTextView titleText = (AppCompatTextView) parent.findViewById(id);
        if (titleText != null) {
            id = R.id.vBackground;
            final View firstView = parent.findViewById(id);
            if (firstView != null) {
                id = R.id.vBorder;
                final View secondView = parent.findViewById(id);
                if (secondView != null) {
                    id = R.id.vProgressLooping;
                    final SampleSectionsAnimationView animationView = (SampleSectionsAnimationView) parent.findViewById(id);
                    if (animationView != null) {
                        id = R.id.vRipple;
                        final View rippleView = parent.findViewById(id);
                        if (rippleView != null) {
                            return new SampleAnimationPanelBinding(parent, titleText, firstView, secondView, animationView, rippleView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
