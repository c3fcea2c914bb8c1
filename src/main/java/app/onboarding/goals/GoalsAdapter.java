package app.onboarding.goals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewExtensions;
import app.common.model.SelectableItem;
import app.elbenia.model.Goal;

import java.util.Objects;

import o.s.b.n_2;
import o.s.b.s_2;

import q.e.a.h;
import q.e.a.j;
import q.e.a.m.r_2;
import q.e.a.m.v.c.i;
import q.e.a.m.v.c.y_2;

import t.Unit;
import t.u.b.Function1;
import t.u.c.Intrinsics;

import tech.torravel.groovyloops.R;

public final class GoalsAdapter extends s_2<SelectableItem<? extends Goal>, GoalsAdapter.GoalViewHolder> {
    /**
     * Both comparisons go by the code: a() matches on the selection flag only, and b() matches
     * only when both wrap the very same Goal reference.
     */
    public static final n_2.e<SelectableItem<? extends Goal>> DIFF_CALLBACK = new n_2.e<SelectableItem<? extends Goal>>() {
        @Override
        public boolean a(SelectableItem<? extends Goal> oldItem, SelectableItem<? extends Goal> newItem) {
            Intrinsics.e(oldItem, "oldItem");
            Intrinsics.e(newItem, "newItem");
            return oldItem.isSelected == newItem.isSelected;
        }

        @Override
        public boolean b(SelectableItem<? extends Goal> oldItem, SelectableItem<? extends Goal> newItem) {
            Intrinsics.e(oldItem, "oldItem");
            Intrinsics.e(newItem, "newItem");
            return oldItem.data == newItem.data;
        }
    };
    /**
     * Assigned by the owner. While it is null, row clicks do nothing.
     */
    public Function1<? super SelectableItem<? extends Goal>, Unit> itemClickListener;

    public final class GoalViewHolder extends RecyclerView.b0_2 {
        public final ImageView image;
        public boolean isBound;
        public final View border;
        public final TextView title;

        public GoalViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
            View findViewById = view.findViewById(R.id.ivImage);
            Intrinsics.d(findViewById, "itemView.findViewById(R.id.ivImage)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.vBorder);
            Intrinsics.d(findViewById2, "itemView.findViewById(R.id.vBorder)");
            this.border = findViewById2;
            View findViewById3 = view.findViewById(R.id.tvTitle);
            Intrinsics.d(findViewById3, "itemView.findViewById(R.id.tvTitle)");
            this.title = (TextView) findViewById3;
        }

        public final void bind(SelectableItem<? extends Goal> item) {
            float alpha;
            Intrinsics.e(item, "item");
            View view = this.b_4;
            // A fresh listener on every bind, so a recycled holder's click carries the item it
            // currently shows.
            view.setOnClickListener(new GoalClickListener(GoalsAdapter.this, item));
            boolean visible = true;
            if (item.isSelected) {
                alpha = 1.0f;
            } else {
                alpha = 0.5f;
            }
            // Fade only once the holder has been bound before
            long duration = 300;
            // Views start at full alpha, so the first bind snaps unselected rows to 0.5 instead of
            // visibly fading them out.
            if (!this.isBound) {
                duration = 0;
            }
            this.image.animate().alpha(alpha).setDuration(duration).start();
            this.title.animate().alpha(alpha).setDuration(duration).start();
            this.border.animate().alpha(alpha).setDuration(duration).start();
            // Never reset, so a recycled holder also animates when it is rebound to a different
            // item.
            this.isBound = true;
            ImageView imageView = this.image;
            int drawableRes = ((Goal) item.data).getDrawableRes();
            Intrinsics.e(imageView, "<this>");
            // Corner size in pixels, with the float dimension truncated to int.
            int corners = (int) imageView.getResources().getDimension(R.dimen.goal_view_corners);
            h request = q.e.a.b_2.f(imageView).m(drawableRes);
            j transition = new q.e.a.m.v.e.c();
            transition.p = new q.e.a.q.i.a(300, false);
            Objects.requireNonNull(request);
            request.T = transition;
            request.W = false;
            r_2[] transformations = {new i(), new y_2(corners)};
            ((h) request.r(new q.e.a.m.l<>(transformations), true)).A(imageView);
            this.title.setText(((Goal) item.data).getTitleRes());
            View view2 = this.border;
            if (!item.isSelected) {
                visible = false;
            }
            // The border is VISIBLE (0) only for selected goals. Otherwise it is GONE (8) and
            // takes no layout space.
            view2.setVisibility(visible ? 0 : 8);
        }
    }

    public GoalsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void d(GoalViewHolder goalViewHolder, int position) {
        Intrinsics.e(goalViewHolder, "holder");
        Object item = this.d.g.get(position);
        Intrinsics.d(item, "getItem(position)");
        goalViewHolder.bind((SelectableItem<? extends Goal>) item);
    }

    @Override
    public GoalViewHolder f(ViewGroup viewGroup, int viewType) {
        Intrinsics.e(viewGroup, "parent");
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        return new GoalViewHolder(ViewExtensions.inflate(viewGroup, R.layout.item_list_ob_goals, false));
    }

    @Override
    public void g(GoalViewHolder goalViewHolder) {
        Intrinsics.e(goalViewHolder, "holder");
        goalViewHolder.image.clearAnimation();
        goalViewHolder.title.clearAnimation();
        goalViewHolder.border.clearAnimation();
    }
}
