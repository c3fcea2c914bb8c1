/*
 * Error callback that RewardedWatchClickListener hands to the rewarded ad controller. It resets
 * the fragment's rewarded state with true and reveals the video error message.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import android.view.View;

import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardedErrorCallback extends Lambda implements Function0 {
    public final InnerPaymentFragment fragment;
    public final FragmentInnerPaymentBinding binding;

    @Override
    public Object invoke() {
        // Skips all UI work once the fragment has no view, because the captured binding then
        // points at views no longer shown; Unit is returned either way.
        if (this.fragment.getView() != null) {
            InnerPaymentFragment innerPaymentFragment = this.fragment;
            innerPaymentFragment.resetRewardedState(true);
            View errorMessage = this.binding.tvWatchVideoErrMsg;
            Intrinsics.checkNotNullExpressionValue(errorMessage, "tvWatchVideoErrMsg");
            errorMessage.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    public RewardedErrorCallback(InnerPaymentFragment fragment, FragmentInnerPaymentBinding binding) {
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }
}
