/*
 * A Runnable that starts the pulse animation of the binding's pulse container around its
 * actionButton.
 */
package app.billing.analytics;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProductsBinding;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class Gl1PulseRunnable implements Runnable {
    public final ProductsBinding binding;

    @Override
    public final void run() {
        ProductsBinding productsBinding = this.binding;
        Intrinsics.checkNotNullParameter(productsBinding, "$this_with");
        AppCompatButton appCompatButton = productsBinding.actionButton;
        // If the binding has no actionButton, nothing pulses and the container is not checked.
        if (appCompatButton == null) return;
        PulseAnimationContainer pulseAnimationContainer = productsBinding.pulseContainer;
        Intrinsics.checkNotNullExpressionValue(pulseAnimationContainer, "pulseContainer");
        // Mask 2 sets bit 1, so the helper replaces the null second argument with that parameter's
        // default and only the button is passed explicitly.
        PulseAnimationContainer.startPulse$default(pulseAnimationContainer, appCompatButton, null, 2);
    }

    public Gl1PulseRunnable(ProductsBinding binding) {
        this.binding = binding;
    }
}
