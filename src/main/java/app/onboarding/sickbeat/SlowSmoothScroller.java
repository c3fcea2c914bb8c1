/*
 * Smooth scroller for a RecyclerView that moves at a fixed slow pace set from the screen density.
 */
package app.onboarding.sickbeat;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SlowSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    // Scroll speed derived from the screen density.
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The result is milliseconds per pixel: 5000 / 160 = 31.25 at 160 dpi, so one inch takes
        // 5000 ms at any density.
        return 5000.0f / ((float) displayMetrics.densityDpi);
    }
}
