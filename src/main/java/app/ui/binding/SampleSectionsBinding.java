/*
 * Binds a looping lesson pad cell: inflate adds the layout to the parent and picks out a circular
 * step progress bar, a sample-type text, a step text, two plain views, a
 * SampleSectionsAnimationView and a ripple view. The parent becomes root. The getters at the end
 * just return fields, so a field and its getter always point to the same view.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.CircularProgressBar;
import torravel.tech.beatmaker.presentation.pad.views.SampleSectionsAnimationView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SampleSectionsBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final View rippleView;

    public final View separatorTop;

    public final View separatorBottom;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final SampleSectionsAnimationView animationView;

    public final CircularProgressBar progressBar;

    public SampleSectionsBinding(View root,
                                  CircularProgressBar progressBar,
                                  AppCompatTextView titleText,
                                  AppCompatTextView subtitleText,
                                  View separatorTop,
                                  View separatorBottom,
                                  SampleSectionsAnimationView animationView,
                                  View rippleView) {
        this.root = root;
        this.rippleView = rippleView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates layout_lesson_sample_looping into parent, the looping lesson pad's cell (LoopingSampleView). */
    public static SampleSectionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        inflater.inflate(tech.torravel.groovyloops.R.layout.layout_lesson_sample_looping, parent);
        // No lookup is checked here, unlike the sibling inflate methods: an id absent from the
        // layout leaves its field null, and its getter then returns null. Arguments map by
        // position: lessonStepProgress to progressBar, tvSampleType to titleText, lessonStepText
        // to subtitleText, vBackground to separatorTop, vBorder to separatorBottom,
        // vProgressLooping to animationView and vRipple to rippleView.
        return new SampleSectionsBinding(parent,
                parent.findViewById(tech.torravel.groovyloops.R.id.lessonStepProgress),
                parent.findViewById(tech.torravel.groovyloops.R.id.tvSampleType),
                parent.findViewById(tech.torravel.groovyloops.R.id.lessonStepText),
                parent.findViewById(tech.torravel.groovyloops.R.id.vBackground),
                parent.findViewById(tech.torravel.groovyloops.R.id.vBorder),
                parent.findViewById(tech.torravel.groovyloops.R.id.vProgressLooping),
                parent.findViewById(tech.torravel.groovyloops.R.id.vRipple));
    }

    // The cell's views under the names LoopingSampleView reads.
    public View getVBackground() {
        // Returns separatorTop, which inflate fills from the vBackground id.
        return separatorTop;
    }

    public View getVBorder() {
        // separatorBottom holds the view found under vBorder.
        return separatorBottom;
    }

    public View getVRipple() {
        return rippleView;
    }

    public SampleSectionsAnimationView getVProgressLooping() {
        return animationView;
    }

    public AppCompatTextView getTvSampleType() {
        return titleText;
    }

    /**
     * progressBar is filled from the lessonStepProgress id.
     */
    public CircularProgressBar getLessonStepProgress() {
        return progressBar;
    }

    public AppCompatTextView getLessonStepText() {
        return subtitleText;
    }
}
