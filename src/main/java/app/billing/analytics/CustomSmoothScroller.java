/*
 * A RecyclerView smooth scroller that replaces LinearSmoothScroller's scroll speed with a slower
 * one that depends on screen density.
 */
package app.billing.analytics;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class CustomSmoothScroller
extends LinearSmoothScroller {
    public CustomSmoothScroller(Context context) {
        super(context);
    }

    // Fixed time per pixel, scaled by screen density
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The result is milliseconds per pixel; at 160 dpi this gives 5000 / 160 = 31.25 ms, and
        // at 480 dpi about 10.4 ms.
        return 5000.0f / displayMetrics.densityDpi;
    }
}
