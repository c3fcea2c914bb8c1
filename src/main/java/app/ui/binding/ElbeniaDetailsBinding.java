/*
 * Collects typed references for a layout whose root is a MaterialCardView: an action button, a
 * seek bar, a preview view, three linear layouts and several text and image views. Everything
 * comes in through the constructor and nothing is looked up here, so the caller decides which view
 * lands in which field. getRoot() is declared to return MaterialCardView, so callers get the card
 * type without a cast.
 */
package app.ui.binding;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ElbeniaDetailsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, so the card is reachable only through getRoot().
     */
    private final MaterialCardView rootView;

    public final AppCompatTextView subtitleText;

    public final LinearLayout firstLayout;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatSeekBar seekBar;

    public final ElbeniaPreviewView previewView;

    public final LinearLayout thirdLayout;

    public final LinearLayout secondLayout;

    public final AppCompatTextView valueText;

    /**
     * Takes 25 views but stores only the root and ten others; the header and content containers,
     * the group, the progress bar, the extra icons and most of the text views are not kept.
     * Position decides everything: firstLayout, thirdLayout and secondLayout arrive in that order,
     * and because all three are LinearLayout, swapping two of them still compiles and binds the
     * wrong layout. The many AppCompatTextView arguments carry the same risk, for example
     * titleText, subtitleText and valueText in positions 18 to 20.
     */
    public ElbeniaDetailsBinding(MaterialCardView root,
                                    MaterialButton actionButton,
                                    ConstraintLayout contentLayout,
                                    ConstraintLayout headerContainer,
                                    Group sectionsGroup,
                                    AppCompatImageView volumeIcon,
                                    AppCompatImageView nextIconView,
                                    AppCompatImageView volumeIconView,
                                    AppCompatImageView iconView,
                                    LinearLayout firstLayout,
                                    LinearLayout thirdLayout,
                                    LinearLayout secondLayout,
                                    AppCompatSeekBar seekBar,
                                    ProgressBar progressBar,
                                    ElbeniaPreviewView previewView,
                                    AppCompatTextView loadingText,
                                    AppCompatTextView captionText,
                                    AppCompatTextView titleText,
                                    AppCompatTextView subtitleText,
                                    AppCompatTextView valueText,
                                    AppCompatTextView volumeValueText,
                                    AppCompatTextView sampleTitleText,
                                    AppCompatTextView sampleIndexText,
                                    AppCompatTextView sampleTypeText,
                                    AppCompatTextView categoryHeaderText) {
        this.rootView = root;
        this.subtitleText = subtitleText;
        this.firstLayout = firstLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.previewView = previewView;
        this.thirdLayout = thirdLayout;
        this.secondLayout = secondLayout;
        this.valueText = valueText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
