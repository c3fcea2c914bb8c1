/*
 * Computes each item's offsets from spacing and its adapter position alone, with no regard for
 * list size or layout.
 */
package app.ui.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A layout decoration that adds spacing on both sides of every item and, alternately, below or above it.
 */
public final class UniformSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public UniformSpacingDecoration(final int padding) {
        spacing = padding;
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        final int position = parent.getChildAdapterPosition(view);

        outRect.left = spacing;
        outRect.right = spacing;

        // Even positions get only a bottom offset and odd ones only a top offset, so in a vertical
        // list items 0 and 1 end up 2 * spacing apart while items 1 and 2 touch.
        if (position % 2 == 0) {
            outRect.bottom = spacing;
        } else {
            outRect.top = spacing;
        }
    }
}
