package app.ui.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A layout decoration that adds spacing between the items of a two-column grid.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final boolean includeEdge;

    /**
     * spanCount is ignored. Positions are always laid out as two columns.
     */
    public GridSpacingDecoration(final int spanCount, final int padding, final boolean includeEdge, final int defaultsMask) {
        // Bit 4 of defaultsMask selects the default value (false) for includeEdge.
        this.spacing = padding;
        this.includeEdge = (defaultsMask & 4) != 0 ? false : includeEdge;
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
        // Assumes every item fills exactly one cell, so the column comes from the position alone.
        final int column = position % 2;

        if (includeEdge) {
            // With spacing 16, column 0 gets 16 left and 8 right, and column 1 gets 8 left and 16
            // right. That makes both outer edges and the middle gap 16. With an odd 15 the middle
            // is 7 + 8.
            outRect.left = spacing - column * spacing / 2; // spacing - column * ((1f / columns) * spacing)
            outRect.right = (column + 1) * spacing / 2; // (column + 1) * ((1f / columns) * spacing)

            if (position < 2) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spacing 16, column 0 gets 0 left and 8 right, and column 1 gets 8 left and 0
            // right. Outer edges get nothing.
            outRect.left = column * spacing / 2; // column * ((1f / columns) * spacing)
            outRect.right = spacing - (column + 1) * spacing / 2; // spacing - (column + 1) * ((1f / columns) * spacing)
            if (position >= 2) { // below the top row
                outRect.top = spacing;
            }
        }
    }
}
