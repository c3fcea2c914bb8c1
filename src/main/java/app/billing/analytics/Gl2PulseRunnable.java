/*
 * A Runnable that starts the pulse animation of the GL2 binding's pulse container around its
 * actionButton.
 */
package app.billing.analytics;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.Gl2Binding;

import tech.torravel.fitapps_pulseanimator.ui.PulseAnimationContainer;

public final class Gl2PulseRunnable implements Runnable {
    public final Gl2Binding binding;

    @Override
    public final void run() {
        Gl2Binding gl2Binding = this.binding;
        Intrinsics.checkNotNullParameter(gl2Binding, "$this_with");
        AppCompatButton appCompatButton = gl2Binding.actionButton;
        // If the binding has no actionButton, nothing pulses and the container is not checked.
        if (appCompatButton == null) return;
        PulseAnimationContainer pulseAnimationContainer = gl2Binding.pulseContainer;
        Intrinsics.checkNotNullExpressionValue(pulseAnimationContainer, "pulseContainer");
        // Mask 2 sets bit 1, so the helper replaces the null second argument with that parameter's
        // default and only the button is passed explicitly.
        PulseAnimationContainer.startPulse$default(pulseAnimationContainer, appCompatButton, null, 2);
    }

    public Gl2PulseRunnable(Gl2Binding binding) {
        this.binding = binding;
    }
}
