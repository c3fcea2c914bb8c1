/*
 * Handles taps on the watch-video card. It notifies the BillingViewModel, logs inner_payment_click
 * with action_type rewarded and resets the interstitial controller. It then switches the card into
 * its loading look and asks the rewarded controller to show an ad, wiring the result, error and
 * impression callbacks to the same fragment.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ads.manager.InterstitialController;

public final class RewardedWatchClickListener implements View.OnClickListener {
    public final InnerPaymentFragment fragment;

    public RewardedWatchClickListener(InnerPaymentFragment innerPaymentFragment) {
        this.fragment = innerPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InnerPaymentFragment innerPaymentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(innerPaymentFragment, "this$0");
        innerPaymentFragment.getViewModel().onWatchVideoClicked();
        innerPaymentFragment.getAnalytics().logEvent("inner_payment_click", kotlin.collections.MapsKt.mapOf(new Pair<>("action_type", "rewarded")));
        FragmentInnerPaymentBinding binding = innerPaymentFragment.getBinding();
        ((InterstitialController) innerPaymentFragment.interstitialController$delegate.getValue()).reset();
        View errorMessage = binding.tvWatchVideoErrMsg;
        Intrinsics.checkNotNullExpressionValue(errorMessage, "tvWatchVideoErrMsg");
        // INVISIBLE keeps the layout space of the error text and the content while hiding them, so
        // the card keeps its size as the progress indicator is shown in their place.
        errorMessage.setVisibility(4);
        Group content = binding.groupWatchVideoContent;
        Intrinsics.checkNotNullExpressionValue(content, "groupWatchVideoContent");
        content.setVisibility(4);
        View progress = binding.progressRewardedLoading;
        Intrinsics.checkNotNullExpressionValue(progress, "progressRewardedLoading");
        progress.setVisibility(0);
        // A disabled view gets no clicks, so another ad cannot be requested while this one loads.
        // The error callback shows the error message again if loading fails.
        binding.clWatchVideo.setEnabled(false);
        // Shows the rewarded ad, giving up after 5 seconds
        innerPaymentFragment.getRewardedController().show(
                new RewardedResultCallback(innerPaymentFragment),
                new RewardedErrorCallback(innerPaymentFragment, binding),
                new RewardedImpressionCallback(innerPaymentFragment),
                5000L);
    }
}
