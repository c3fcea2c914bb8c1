/*
 * Result callback for the rewarded ad that takes a Boolean. True launches GrantRewardBlock on the
 * activity's MainActivityViewModel, while false resets the fragment's rewarded state with false,
 * the counterpart of the error callback's true.
 */
package app.presentation.payments.inner;

import torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment;

import app.android.core.presentation.main.GrantRewardBlock;
import app.main.MainActivityViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.BaseViewModel;

public final class RewardedResultCallback extends Lambda implements Function1 {
    public final InnerPaymentFragment fragment;

    @Override
    public Object invoke(Object result) {
        if ((Boolean) result) {
            // The reward goes through the activity's MainActivityViewModel, read from the
            // fragment's lazy, and runs in that model's launch helper.
            MainActivityViewModel mainViewModel = (MainActivityViewModel) this.fragment.mainViewModel$delegate.getValue();
            Objects.requireNonNull(mainViewModel);
            BaseViewModel.launch$default(mainViewModel, null, null, false, new GrantRewardBlock(mainViewModel, null), 7, null);
        } else {
            InnerPaymentFragment innerPaymentFragment = this.fragment;
            innerPaymentFragment.resetRewardedState(false);
        }
        return Unit.INSTANCE;
    }

    public RewardedResultCallback(InnerPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
