/*
 * Relays each ValueAnimator frame to the wrapped single-argument function by handing it the
 * animator, from which the function reads whatever it needs.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.HintHighlightView;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HintAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 callback;

    public HintAnimatorUpdateListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Function1 callback = this.callback;
        float strokeWidth = HintHighlightView.strokeWidth;
        // The null check runs on every update, so a null callback only surfaces once the animation
        // produces a frame.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(valueAnimator);
    }
}
