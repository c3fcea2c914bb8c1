/*
 * Holds a MaterialCardView root and twenty-four child views of dialog_elbenia_open, all passed in
 * through the constructor and stored as final fields. Nothing here inflates the layout or looks
 * views up, so whoever builds the binding must supply each view from that layout in the declared
 * order.
 */
package torravel.tech.beatmaker.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

/** View binding of dialog_elbenia_open. */
public final class DialogElbeniaOpenBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialButton btnErrRetry;
    public final ConstraintLayout clSubscription;
    public final ConstraintLayout clWatchVideo;
    /**
     * A ConstraintLayout Group: setting its visibility sets the visibility of each view the layout
     * lists in it, overriding those views' own settings.
     */
    public final Group groupWatchVideoContent;
    public final AppCompatImageView imgOops;
    public final AppCompatImageView imgPlay;
    public final AppCompatImageView imgStar;
    public final AppCompatImageView ivClose;
    public final LinearLayout llError;
    public final LinearLayout llLoading;
    public final LinearLayout llUnlockButtons;
    /**
     * Typed as AppCompatSeekBar; because SeekBar extends ProgressBar, setProgress and setMax work
     * as they do on progressRewardedLoading below, but this bar also takes touch input.
     */
    public final AppCompatSeekBar progressLoading;
    public final ProgressBar progressRewardedLoading;
    /**
     * A custom view from this app's widgets package; the binding only stores it.
     */
    public final ElbeniaPreviewView elbeniaPreview;
    /**
     * Ten AppCompatTextView fields follow, and the constructor takes them in this same order.
     */
    public final AppCompatTextView tvErrSubtitle;
    public final AppCompatTextView tvErrTitle;
    public final AppCompatTextView tvLoadingProgress;
    public final AppCompatTextView tvElbeniaSubtitle;
    public final AppCompatTextView tvElbeniaTitle;
    public final AppCompatTextView tvSubscriptionSubtitle;
    public final AppCompatTextView tvSubscriptionTitle;
    public final AppCompatTextView tvWatchVideoErrMsg;
    public final AppCompatTextView tvWatchVideoSubtitle;
    public final AppCompatTextView tvWatchVideoTitle;

    /**
     * The parameters are positional and many share a type, so swapping two TextView or image
     * arguments still compiles but binds the wrong view; keep the argument order identical to the
     * field list.
     */
    public DialogElbeniaOpenBinding(MaterialCardView rootView,
            MaterialButton btnErrRetry,
            ConstraintLayout clSubscription,
            ConstraintLayout clWatchVideo,
            Group groupWatchVideoContent,
            AppCompatImageView imgOops,
            AppCompatImageView imgPlay,
            AppCompatImageView imgStar,
            AppCompatImageView ivClose,
            LinearLayout llError,
            LinearLayout llLoading,
            LinearLayout llUnlockButtons,
            AppCompatSeekBar progressLoading,
            ProgressBar progressRewardedLoading,
            ElbeniaPreviewView elbeniaPreview,
            AppCompatTextView tvErrSubtitle,
            AppCompatTextView tvErrTitle,
            AppCompatTextView tvLoadingProgress,
            AppCompatTextView tvElbeniaSubtitle,
            AppCompatTextView tvElbeniaTitle,
            AppCompatTextView tvSubscriptionSubtitle,
            AppCompatTextView tvSubscriptionTitle,
            AppCompatTextView tvWatchVideoErrMsg,
            AppCompatTextView tvWatchVideoSubtitle,
            AppCompatTextView tvWatchVideoTitle) {
        // The assignments do no null checks, so a missing view shows up only when a caller
        // dereferences its field.
        this.rootView = rootView;
        this.btnErrRetry = btnErrRetry;
        this.clSubscription = clSubscription;
        this.clWatchVideo = clWatchVideo;
        this.groupWatchVideoContent = groupWatchVideoContent;
        this.imgOops = imgOops;
        this.imgPlay = imgPlay;
        this.imgStar = imgStar;
        this.ivClose = ivClose;
        this.llError = llError;
        this.llLoading = llLoading;
        this.llUnlockButtons = llUnlockButtons;
        this.progressLoading = progressLoading;
        this.progressRewardedLoading = progressRewardedLoading;
        this.elbeniaPreview = elbeniaPreview;
        this.tvErrSubtitle = tvErrSubtitle;
        this.tvErrTitle = tvErrTitle;
        this.tvLoadingProgress = tvLoadingProgress;
        this.tvElbeniaSubtitle = tvElbeniaSubtitle;
        this.tvElbeniaTitle = tvElbeniaTitle;
        this.tvSubscriptionSubtitle = tvSubscriptionSubtitle;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
        this.tvWatchVideoErrMsg = tvWatchVideoErrMsg;
        this.tvWatchVideoSubtitle = tvWatchVideoSubtitle;
        this.tvWatchVideoTitle = tvWatchVideoTitle;
    }

    /**
     * Overrides with the covariant type MaterialCardView, so callers of this binding get the card
     * without a cast, while code using ViewBinding still sees a View.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
