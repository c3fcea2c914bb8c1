package app.ui.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link RecyclerView.l layout decoration} that adds the spacing after every item except the last one and,
 * optionally, before the first item and after the last item of a scrollable list.
 */
public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int orientation;
    public final boolean includeStart;
    public final boolean includeEnd;

    public EdgeSpacingDecoration(
            final int spacing,
            final int orientation,
            final boolean includeStart,
            final boolean includeEnd,
            final int defaultsMask
    ) {
        // Bits of defaultsMask select the default values for orientation (vertical), includeStart and includeEnd.
        this.spacing = spacing;
        this.orientation = (defaultsMask & 2) != 0 ? 1 : orientation;
        this.includeStart = (defaultsMask & 4) != 0 ? false : includeStart;
        this.includeEnd = (defaultsMask & 8) != 0 ? false : includeEnd;
    }

    /** Kotlin's call with only the spacing: every other parameter takes its default. */
    public EdgeSpacingDecoration(final int spacing) {
        this(spacing, 0, false, false, 2 | 4 | 8);
    }

    /**
     * Uses every argument exactly as given, with no defaults applied.
     */
    public EdgeSpacingDecoration(
            final int spacing,
            final int orientation,
            final boolean includeStart,
            final boolean includeEnd
    ) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeStart = includeStart;
        this.includeEnd = includeEnd;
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

        final boolean isFirst = position == 0;
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter no item counts as last, so every item gets the trailing spacing.
        final boolean isLast = (adapter != null) && (adapter.getItemCount() - 1 == position);

        // Leading spacing goes only on the first item, and only when includeStart is set.
        final int start = isFirst && includeStart ? spacing : 0;
        // Every item but the last gets trailing spacing, and the last gets it only with
        // includeEnd. For example, spacing 8 with three items and neither flag gives 0 before item
        // 0, 8 after items 0 and 1, and 0 after item 2.
        final int end = !isLast || includeEnd ? spacing : 0;

        // Any orientation other than vertical is treated as horizontal. The other axis of outRect
        // is left untouched.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = start;
            outRect.bottom = end;
        } else {
            outRect.left = start;
            outRect.right = end;
        }
    }
}
