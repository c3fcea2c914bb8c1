/*
 * Holds the ConstraintLayout root and eighteen child views of fragment_inner_payment, all handed
 * to the constructor and kept in final fields. The root is private, so outside code reaches it
 * only through getRoot, while every child view is a public field.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import torravel.tech.beatmaker.widgets.TermsView;

/** View binding of fragment_inner_payment (the inner paywall's ViewBinder builds it). */
public final class FragmentInnerPaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnRestore;
    public final ConstraintLayout clBuySubscription;
    public final ConstraintLayout clWatchVideo;
    /**
     * A ConstraintLayout Group: a visibility set on it is applied to each view the layout lists in
     * it.
     */
    public final Group groupWatchVideoContent;
    public final AppCompatImageView ivBackground;
    public final AppCompatImageView ivBuySubscription;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivWatchVideo;
    public final LinearLayout llContent;
    public final ProgressBar progressRewardedLoading;
    /**
     * svContent is a NestedScrollView, which holds a single direct child.
     */
    public final NestedScrollView svContent;
    /**
     * A custom view from this app's widgets package; the binding only stores it.
     */
    public final TermsView termsView;
    public final AppCompatTextView tvBuySubscription;
    public final AppCompatTextView tvDisclaimer;
    public final AppCompatTextView tvProductInfo;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWatchVideo;
    public final AppCompatTextView tvWatchVideoErrMsg;

    /**
     * Four AppCompatImageView and six AppCompatTextView parameters run in a row, and
     * clBuySubscription and clWatchVideo are both ConstraintLayouts, so a swapped pair compiles
     * but binds the wrong view; the parameters follow the field order.
     */
    public FragmentInnerPaymentBinding(ConstraintLayout rootView, MaterialButton btnRestore, ConstraintLayout clBuySubscription,
            ConstraintLayout clWatchVideo, Group groupWatchVideoContent, AppCompatImageView ivBackground,
            AppCompatImageView ivBuySubscription, AppCompatImageView ivClose, AppCompatImageView ivWatchVideo,
            LinearLayout llContent, ProgressBar progressRewardedLoading, NestedScrollView svContent, TermsView termsView,
            AppCompatTextView tvBuySubscription, AppCompatTextView tvDisclaimer, AppCompatTextView tvProductInfo,
            AppCompatTextView tvTitle, AppCompatTextView tvWatchVideo, AppCompatTextView tvWatchVideoErrMsg) {
        // Values are stored unchecked, so a null argument fails only when its field is used later.
        this.rootView = rootView;
        this.btnRestore = btnRestore;
        this.clBuySubscription = clBuySubscription;
        this.clWatchVideo = clWatchVideo;
        this.groupWatchVideoContent = groupWatchVideoContent;
        this.ivBackground = ivBackground;
        this.ivBuySubscription = ivBuySubscription;
        this.ivClose = ivClose;
        this.ivWatchVideo = ivWatchVideo;
        this.llContent = llContent;
        this.progressRewardedLoading = progressRewardedLoading;
        this.svContent = svContent;
        this.termsView = termsView;
        this.tvBuySubscription = tvBuySubscription;
        this.tvDisclaimer = tvDisclaimer;
        this.tvProductInfo = tvProductInfo;
        this.tvTitle = tvTitle;
        this.tvWatchVideo = tvWatchVideo;
        this.tvWatchVideoErrMsg = tvWatchVideoErrMsg;
    }

    @Override
    public View getRoot() {
        // The only way outside code can reach the private rootView.
        return rootView;
    }
}
