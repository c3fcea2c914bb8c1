/*
 * Smooth scroller whose scroll speed depends on the screen density.
 */
package app.onboarding.enjoycontent;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class FastSmoothScroller extends LinearSmoothScroller {
    public FastSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The return value is milliseconds per pixel. At 480 dpi, 5000/480 gives about 10.4 ms, so
        // scrolling 1000 pixels takes about 10 seconds.
        return 5000.0f / ((float) displayMetrics.densityDpi);
    }
}
