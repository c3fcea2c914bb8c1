/*
 * Horizontal RecyclerView layout that scales each visible item down by how far its center sits
 * from the middle of the list, so the centered item appears largest. Scaling is reapplied after
 * every completed layout pass and every horizontal scroll. Extra layout space is reserved so that
 * neighbouring items are laid out before they scroll into view.
 */
package torravel.tech.beatmaker.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProminentLayoutManager extends LinearLayoutManager {
    public final float scaleDistance;
    public final float shrinkFactor;

    public ProminentLayoutManager(Context context, float scaleDistance, float shrinkFactor) {
        // Orientation 0 is horizontal and false keeps the normal layout order, so the scroll hook
        // below does run.
        super(context, 0, false);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scaleDistance = scaleDistance;
        this.shrinkFactor = shrinkFactor;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Items placed by a fresh layout pass get their scale at once instead of waiting for the
        // first scroll.
        scaleChildren();
    }

    // Shrinks every child by its distance from the horizontal center.
    public final void scaleChildren() {
        float center = getWidth() / 2.0f;
        // scaleRange is the pixel distance at which shrinking reaches its maximum, as a fraction
        // of half the width; the center uses the full width, with padding ignored.
        float scaleRange = this.scaleDistance * center;
        int i = 0;
        int childCount = getChildCount();
        if (childCount > 0) {
            while (true) {
                int next = i + 1;
                View child = getChildAt(i);
                Intrinsics.checkNotNull(child);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(i)!!");
                int left = child.getLeft();
                float offset = ((child.getRight() + left) / 2.0f) - center;
                // Example: width 1000 and scaleDistance 0.5 give center 500 and range 250; a child
                // centered at 625 gets fraction 0.5, and one at 800 is capped at 1.
                float fraction = kotlin.ranges.RangesKt.coerceAtMost(Math.abs(offset) / scaleRange, 1.0f);
                // With shrinkFactor 0.3, those fractions give scales 0.85 and 0.7; the centered
                // child stays at 1.
                float scale = 1.0f - (this.shrinkFactor * fraction);
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (next >= childCount) {
                    break;
                }
                i = next;
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // super moves the children first, so they are scaled at their new positions; the distance
        // actually scrolled is returned unchanged.
        int scrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state);
        if (getOrientation() == 0) {
            scaleChildren();
        }
        return scrollHorizontallyBy;
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Example: width 1000 and shrinkFactor 0.3 reserve 1429 px. shrinkFactor must stay below
        // 1, because at 1 the divisor is zero.
        return kotlin.math.MathKt.roundToInt(getWidth() / (1 - this.shrinkFactor));
    }
}
