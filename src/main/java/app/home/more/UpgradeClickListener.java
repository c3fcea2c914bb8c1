/*
 * Handles a click on the upgrade control of the More screen, working through the fragment's two
 * view models. It first logs an upgrade_to_pro_click analytics event tagged with screen "more",
 * then sets a new value on the shared view model's UI events: a request to open the in-app payment
 * of type PAYMENT_GL_1.
 */
package app.home.more;

import torravel.tech.beatmaker.presentation.home.more.MoreFragment;
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;

import android.view.View;

import app.payments.PaymentAction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UpgradeClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        MoreFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MoreFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().analytics.logEvent("upgrade_to_pro_click", kotlin.collections.MapsKt.mapOf(new Pair<>("screen", "more")));
        fragment.getSharedViewModel().getUiEvents().setValue(new PaymentAction.OpenInnerPayment(InAppPaymentType.PAYMENT_GL_1));
    }

    public UpgradeClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }
}
