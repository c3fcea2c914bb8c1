/*
 * Builds a DialogElbeniaOpenBinding for the dialog_elbenia_open layout by looking up each child
 * view of a fragment's root view in turn. ElbeniaOpenDialog hands an instance to the view-binding
 * delegate, and getBinding returns its result. The lookups form one nested chain. Each step
 * records the id it is about to fetch, so when a view is absent the chain falls through with id
 * still naming that view, and the throw at the end reports it. The root view itself is cast to
 * MaterialCardView, so the layout's root must be a card.
 */
package app.download.dialog;

import torravel.tech.beatmaker.databinding.DialogElbeniaOpenBinding;
import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

/**
 * A one-argument function so it can serve as the delegate's factory; its argument is the fragment
 * whose view is bound.
 */
public final class BindingInflater extends Lambda implements Function1 {

    public BindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Fragment fragment = (Fragment) value;
        // Fails at once with a named-parameter exception if the delegate passes null instead of a
        // fragment.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // requireView throws while the fragment has no view, so a binding can only be built while
        // the view exists; the dialog first asks for it in onViewCreated.
        View view = fragment.requireView();
        // id is kept one step ahead of each lookup. For example, if imgPlay is missing, the chain
        // stops at that check with id equal to R.id.imgPlay, and the exception message names that
        // resource.
        int id = R.id.btnErrRetry;
        // The error panel's retry button; the dialog attaches UnlockButtonListener to it.
        MaterialButton btnErrRetry = (MaterialButton) view.findViewById(R.id.btnErrRetry);
        if (btnErrRetry != null) {
            id = R.id.clSubscription;
            // The subscription card, whose click the dialog routes to PaymentConfirmListener on
            // the parent HomeFragment.
            ConstraintLayout clSubscription = (ConstraintLayout) view.findViewById(R.id.clSubscription);
            if (clSubscription != null) {
                id = R.id.clWatchVideo;
                ConstraintLayout clWatchVideo = (ConstraintLayout) view.findViewById(R.id.clWatchVideo);
                if (clWatchVideo != null) {
                    id = R.id.groupWatchVideoContent;
                    Group groupWatchVideoContent = (Group) view.findViewById(R.id.groupWatchVideoContent);
                    if (groupWatchVideoContent != null) {
                        id = R.id.imgOops;
                        AppCompatImageView imgOops = (AppCompatImageView) view.findViewById(R.id.imgOops);
                        if (imgOops != null) {
                            id = R.id.imgPlay;
                            AppCompatImageView imgPlay = (AppCompatImageView) view.findViewById(R.id.imgPlay);
                            if (imgPlay != null) {
                                id = R.id.imgStar;
                                AppCompatImageView imgStar = (AppCompatImageView) view.findViewById(R.id.imgStar);
                                if (imgStar != null) {
                                    id = R.id.ivClose;
                                    // The close icon gets CloseButtonListener, and StateObserver
                                    // hides it outside the error state when the dialog was opened
                                    // from the tutorial.
                                    AppCompatImageView ivClose = (AppCompatImageView) view.findViewById(R.id.ivClose);
                                    if (ivClose != null) {
                                        id = R.id.llError;
                                        // StateObserver makes llError visible only for a Stopped
                                        // download state, llLoading only for Loading and
                                        // llUnlockButtons only for Idle; for other states all
                                        // three are invisible.
                                        LinearLayout llError = (LinearLayout) view.findViewById(R.id.llError);
                                        if (llError != null) {
                                            id = R.id.llLoading;
                                            LinearLayout llLoading = (LinearLayout) view.findViewById(R.id.llLoading);
                                            if (llLoading != null) {
                                                id = R.id.llUnlockButtons;
                                                LinearLayout llUnlockButtons = (LinearLayout) view.findViewById(R.id.llUnlockButtons);
                                                if (llUnlockButtons != null) {
                                                    id = R.id.progressLoading;
                                                    // A seek bar used only as a display: onViewCreated
                                                    // disables it so it cannot be dragged, and
                                                    // StateObserver sets its progress from
                                                    // DownloadState.Loading.
                                                    AppCompatSeekBar progressLoading = (AppCompatSeekBar) view.findViewById(R.id.progressLoading);
                                                    if (progressLoading != null) {
                                                        id = R.id.progressRewardedLoading;
                                                        ProgressBar progressRewardedLoading = (ProgressBar) view.findViewById(R.id.progressRewardedLoading);
                                                        if (progressRewardedLoading != null) {
                                                            id = R.id.elbeniaPreview;
                                                            // The preview widget receives the elbenia from
                                                            // StateObserver type 0 and playback state from type
                                                            // 2, and reports clicks to PreviewActionHandler.
                                                            ElbeniaPreviewView elbeniaPreview = (ElbeniaPreviewView) view.findViewById(R.id.elbeniaPreview);
                                                            if (elbeniaPreview != null) {
                                                                id = R.id.tvErrSubtitle;
                                                                AppCompatTextView tvErrSubtitle = (AppCompatTextView) view.findViewById(R.id.tvErrSubtitle);
                                                                if (tvErrSubtitle != null) {
                                                                    id = R.id.tvErrTitle;
                                                                    AppCompatTextView tvErrTitle = (AppCompatTextView) view.findViewById(R.id.tvErrTitle);
                                                                    if (tvErrTitle != null) {
                                                                        id = R.id.tvLoadingProgress;
                                                                        // StateObserver fills this with the
                                                                        // elbenia_dialog_loading_progress string formatted
                                                                        // with the loading progress.
                                                                        AppCompatTextView tvLoadingProgress = (AppCompatTextView) view.findViewById(R.id.tvLoadingProgress);
                                                                        if (tvLoadingProgress != null) {
                                                                            id = R.id.tvElbeniaSubtitle;
                                                                            AppCompatTextView tvElbeniaSubtitle = (AppCompatTextView) view.findViewById(R.id.tvElbeniaSubtitle);
                                                                            if (tvElbeniaSubtitle != null) {
                                                                                id = R.id.tvElbeniaTitle;
                                                                                // The title and subtitle below are set from the
                                                                                // loaded elbenia by StateObserver type 0.
                                                                                AppCompatTextView tvElbeniaTitle = (AppCompatTextView) view.findViewById(R.id.tvElbeniaTitle);
                                                                                if (tvElbeniaTitle != null) {
                                                                                    id = R.id.tvSubscriptionSubtitle;
                                                                                    AppCompatTextView tvSubscriptionSubtitle = (AppCompatTextView) view.findViewById(R.id.tvSubscriptionSubtitle);
                                                                                    if (tvSubscriptionSubtitle != null) {
                                                                                        id = R.id.tvSubscriptionTitle;
                                                                                        AppCompatTextView tvSubscriptionTitle = (AppCompatTextView) view.findViewById(R.id.tvSubscriptionTitle);
                                                                                        if (tvSubscriptionTitle != null) {
                                                                                            id = R.id.tvWatchVideoErrMsg;
                                                                                            AppCompatTextView tvWatchVideoErrMsg = (AppCompatTextView) view.findViewById(R.id.tvWatchVideoErrMsg);
                                                                                            if (tvWatchVideoErrMsg != null) {
                                                                                                id = R.id.tvWatchVideoSubtitle;
                                                                                                AppCompatTextView tvWatchVideoSubtitle = (AppCompatTextView) view.findViewById(R.id.tvWatchVideoSubtitle);
                                                                                                if (tvWatchVideoSubtitle != null) {
                                                                                                    id = R.id.tvWatchVideoTitle;
                                                                                                    AppCompatTextView tvWatchVideoTitle = (AppCompatTextView) view.findViewById(R.id.tvWatchVideoTitle);
                                                                                                    if (tvWatchVideoTitle != null) {
                                                                                                        // Arguments are positional and must follow
                                                                                                        // DialogElbeniaOpenBinding's constructor order. The
                                                                                                        // ten AppCompatTextViews and the three
                                                                                                        // AppCompatImageViews share types, so swapping two
                                                                                                        // of them still compiles but binds the wrong view.
                                                                                                        // The cast of the root throws ClassCastException if
                                                                                                        // the layout root is not a MaterialCardView.
                                                                                                        return new DialogElbeniaOpenBinding((MaterialCardView) view,
                                                                                                                btnErrRetry, clSubscription, clWatchVideo, groupWatchVideoContent, imgOops,
                                                                                                                imgPlay, imgStar, ivClose, llError, llLoading,
                                                                                                                llUnlockButtons, progressLoading, progressRewardedLoading, elbeniaPreview, tvErrSubtitle, tvErrTitle,
                                                                                                                tvLoadingProgress, tvElbeniaSubtitle, tvElbeniaTitle, tvSubscriptionSubtitle, tvSubscriptionTitle,
                                                                                                                tvWatchVideoErrMsg, tvWatchVideoSubtitle, tvWatchVideoTitle);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here keeps a layout that lacks a required view from producing a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
