package app.ui.binding;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.groovyloops.R;

public final class ItemGenresElbeniaBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView premiumIcon;

    public final AppCompatImageView tutorialIcon;

    public final ElbeniaPreviewView elbeniaPreview;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView titleText;

    public final View playingBackground;

    public final View viewPlayingBackground;

    public final AppCompatTextView tvElbeniaTitle;

    public final AppCompatTextView tvElbeniaSubtitle;

    public final AppCompatImageView ivPremium;

    public final AppCompatImageView ivTutorial;

    public ItemGenresElbeniaBinding(ConstraintLayout rootView, AppCompatImageView free,
                                      AppCompatImageView premium,
                                      ElbeniaPreviewView elbeniaPreview,
                                      AppCompatTextView title, AppCompatTextView subtitle,
                                      View playingBackground) {
        this.root = rootView;
        // inflate passes ivPremium as free and ivTutorial as premium. So premiumIcon and ivPremium
        // hold the premium icon, while tutorialIcon and ivTutorial hold the tutorial icon.
        this.premiumIcon = free;
        this.tutorialIcon = premium;
        this.elbeniaPreview = elbeniaPreview;
        // inflate passes tvElbeniaSubtitle as title, so subtitle holds the subtitle view and
        // titleText holds the title view.
        this.subtitle = title;
        this.titleText = subtitle;
        this.playingBackground = playingBackground;
        // playingBackground and viewPlayingBackground refer to the same view.
        this.viewPlayingBackground = playingBackground;
        // tvElbeniaTitle takes the subtitle parameter, which inflate fills with the title view.
        // tvElbeniaSubtitle takes title, which holds the subtitle view, so each id-named field
        // matches its id.
        this.tvElbeniaTitle = subtitle;
        this.tvElbeniaSubtitle = title;
        this.ivPremium = free;
        this.ivTutorial = premium;
    }

    public static ItemGenresElbeniaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with attachToParent false still lets LayoutInflater build layout
        // parameters from parent, and addView then attaches the row only when requested. The
        // inflated root must be a ConstraintLayout for the cast further down.
        View rootView = inflater.inflate(R.layout.item_genres_elbenia, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Every failed lookup breaks out of this labeled block with id still set to the view just
        // searched, and the constructor call inside is the only normal exit. For example, a row
        // without elbeniaPreview fails naming R.id.elbeniaPreview, even though both icons were
        // found.
        missingId:
        {
            id = R.id.ivPremium;
            AppCompatImageView ivPremium = rootView.findViewById(R.id.ivPremium);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivTutorial;
            AppCompatImageView ivTutorial = rootView.findViewById(R.id.ivTutorial);
            if (ivTutorial == null) {
                break missingId;
            }

            id = R.id.elbeniaPreview;
            ElbeniaPreviewView elbeniaPreview = rootView.findViewById(R.id.elbeniaPreview);
            if (elbeniaPreview == null) {
                break missingId;
            }

            id = R.id.tvElbeniaSubtitle;
            AppCompatTextView tvElbeniaSubtitle = rootView.findViewById(R.id.tvElbeniaSubtitle);
            if (tvElbeniaSubtitle == null) {
                break missingId;
            }

            id = R.id.tvElbeniaTitle;
            AppCompatTextView tvElbeniaTitle = rootView.findViewById(R.id.tvElbeniaTitle);
            if (tvElbeniaTitle == null) {
                break missingId;
            }

            id = R.id.viewPlayingBackground;
            View viewPlayingBackground = rootView.findViewById(R.id.viewPlayingBackground);
            if (viewPlayingBackground == null) {
                break missingId;
            }

            // The subtitle view is passed in the title position and the title view in the subtitle
            // position, which is the order the constructor's mapping expects.
            return new ItemGenresElbeniaBinding((ConstraintLayout) rootView, ivPremium, ivTutorial,
                    elbeniaPreview, tvElbeniaSubtitle, tvElbeniaTitle, viewPlayingBackground);
        }
        // Reached only through a break. getResourceName turns the id into its full resource name
        // so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
