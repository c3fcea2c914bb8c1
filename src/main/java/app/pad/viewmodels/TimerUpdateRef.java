/*
 * Bound reference to PadHintsViewModel's handleTimerUpdate that reacts to each elapsed-time value
 * from a timer. A value equal to hintMediumDelay shows the side-change hint, one equal to
 * hintLongDelay shows the FX hint, and once the value has passed both delays the view model's
 * isActive flag is cleared.
 */
package app.pad.viewmodels;

import torravel.tech.beatmaker.presentation.pad.model.HintTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class TimerUpdateRef extends AdaptedFunctionReference implements Function2 {
    public TimerUpdateRef(final PadHintsViewModel padHintsViewModel) {
        super(2, (Object)padHintsViewModel, (Class)PadHintsViewModel.class, "handleTimerUpdate", "handleTimerUpdate(J)V", 4);
    }
    
    @Override
    public Object invoke(final Object elapsed, final Object continuation) {
        // The elapsed value must be a Long; the continuation argument is not used.
        final long n = ((Long) elapsed).longValue();
        final PadHintsViewModel padHintsViewModel = (PadHintsViewModel)this.receiver;
        final long mediumDelay = PadHintsViewModel.hintMediumDelay;
        // Checked first, so if both delays were equal only the side-change hint would show.
        if (n == mediumDelay) {
            padHintsViewModel.showHint(HintTarget.SIDE_CHANGE);
        }
        else {
            final long longDelay = PadHintsViewModel.hintLongDelay;
            // A value that matches neither delay and has not passed both does nothing.
            if (n != longDelay) {
                // Both hints are past, so the hint timer is no longer needed
                if (n > longDelay && n > mediumDelay) {
                    // Both hints are past, so the hint timer is switched off through this flag.
                    padHintsViewModel.isActive.set(false);
                }
            }
            else {
                padHintsViewModel.showHint(HintTarget.FX);
            }
        }
        return Unit.INSTANCE;
    }
}
