/*
 * A function that shifts a numeric input by the grid overlay's dashPeriod; for example, 3 with a
 * dashPeriod of 2.5 gives 5.5.
 */
package app.ui.effect;

import torravel.tech.beatmaker.presentation.pad.effects.EffectConfigView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EffectValueMapper extends Lambda implements Function1 {

    public final EffectConfigView.GridOverlay config;

    public EffectValueMapper(EffectConfigView.GridOverlay gridOverlay) {
        super(1);
        this.config = gridOverlay;
    }

    @Override
    public Object invoke(Object value) {
        // dashPeriod is read on every call, so later changes to the overlay affect later results.
        return ((Number) value).floatValue() + config.dashPeriod;
    }
}
