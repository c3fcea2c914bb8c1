/*
 * Adds horizontal insets only at the two ends of the list, computing each from the parent width
 * and the item's declared layout width.
 */
package app.ui.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link RecyclerView.l} which horizontally centers the first and the last item of the list.
 */
public final class EdgeCenteringDecoration extends RecyclerView.ItemDecoration {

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

        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The result is unused, but the cast above throws if the view's params are not
        // RecyclerView.LayoutParams.
        lp.getViewLayoutPosition();

        outRect.set(0, 0, 0, 0);

        final int position = parent.getChildAdapterPosition(view);
        // For a 1080 px parent and a 600 px item: (1080 - 600) / 2 = 240.
        final int sideInset = (parent.getWidth() - view.getLayoutParams().width) / 2;

        // A one-item list matches this branch first, so its item gets a left inset only.
        if (position == 0) {
            outRect.left = sideInset;
        } else if (position == state.getItemCount() - 1) {
            outRect.right = sideInset;
        }
    }
}
