package app.ui.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link RecyclerView.l} which horizontally centers the first and the last item of the list.
 */
public final class EdgeCenteringDecoration extends RecyclerView.l {

    @Override
    public void d(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.y_2 state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        final RecyclerView.n_2 lp = (RecyclerView.n_2) view.getLayoutParams();
        lp.a();

        outRect.set(0, 0, 0, 0);

        final int position = parent.J(view);
        // Uses the declared layout width, so this centres only items with a fixed width. For
        // example, a parent of 1080 and an item of 600 give 240 on that edge.
        final int sideInset = (parent.getWidth() - view.getLayoutParams().width) / 2;

        // In a one-item list only the left inset is applied, because this check wins.
        if (position == 0) {
            outRect.left = sideInset;
        } else if (position == state.b() - 1) {
            outRect.right = sideInset;
        }
    }
}
