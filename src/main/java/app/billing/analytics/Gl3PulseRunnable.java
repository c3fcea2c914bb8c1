/*
 * A Runnable that starts the pulse animation of the paywall binding's pulse container around its
 * buyButton. It does nothing when there is no button to pulse.
 */
package app.billing.analytics;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProductPaywallBinding;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class Gl3PulseRunnable implements Runnable {
    public final ProductPaywallBinding binding;

    @Override
    public final void run() {
        ProductPaywallBinding productPaywallBinding = this.binding;
        Intrinsics.checkNotNullParameter(productPaywallBinding, "$this_with");
        AppCompatButton appCompatButton = productPaywallBinding.buyButton;
        // If the binding has no buyButton, nothing pulses and the container is not checked.
        if (appCompatButton == null) return;
        PulseAnimationContainer pulseAnimationContainer = productPaywallBinding.pulseContainer;
        Intrinsics.checkNotNullExpressionValue(pulseAnimationContainer, "pulseContainer");
        // Mask 2 sets bit 1, so the helper replaces the null second argument with that parameter's
        // default and only the button is passed explicitly.
        PulseAnimationContainer.startPulse$default(pulseAnimationContainer, appCompatButton, null, 2);
    }

    public Gl3PulseRunnable(ProductPaywallBinding binding) {
        this.binding = binding;
    }
}
