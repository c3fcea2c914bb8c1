/*
 * Shows the onboarding goals as a list of selectable tiles and reports taps through an optional
 * callback. ListAdapter diffs each submitted list with DIFF_CALLBACK and rebinds only the rows
 * that changed. Each bind attaches a click listener carrying that row's item, fades the tile to
 * full or half opacity by selection, loads the goal image with Glide, and shows or hides the
 * selection border. Each holder remembers whether it has been bound before, so its first bind
 * snaps to the target opacity and later binds animate.
 */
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

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class GoalsAdapter extends ListAdapter<SelectableItem<? extends Goal>, GoalsAdapter.GoalViewHolder> {
    public static final DiffUtil.ItemCallback<SelectableItem<? extends Goal>> DIFF_CALLBACK = new DiffUtil.ItemCallback<SelectableItem<? extends Goal>>() {
        @Override
        public boolean areContentsTheSame(SelectableItem<? extends Goal> oldItem, SelectableItem<? extends Goal> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.isSelected == newItem.isSelected;
        }

        @Override
        public boolean areItemsTheSame(SelectableItem<? extends Goal> oldItem, SelectableItem<? extends Goal> newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.data == newItem.data;
        }
    };
    /**
     * Null means taps on rows are ignored; the owner assigns it.
     */
    public Function1<? super SelectableItem<? extends Goal>, Unit> itemClickListener;

    public final class GoalViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        /**
         * False until the first bind and never reset, so a recycled holder animates on its next
         * bind even if it now shows a different goal.
         */
        public boolean isBound;
        public final View border;
        public final TextView title;

        public GoalViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ivImage)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.vBorder);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.vBorder)");
            this.border = findViewById2;
            View findViewById3 = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvTitle)");
            this.title = (TextView) findViewById3;
        }

        public final void bind(SelectableItem<? extends Goal> item) {
            float alpha;
            Intrinsics.checkNotNullParameter(item, "item");
            View view = this.itemView;
            // A new listener is attached on every bind so that it always carries the item
            // currently shown.
            view.setOnClickListener(new GoalClickListener(GoalsAdapter.this, item));
            boolean visible = true;
            // Selected tiles show at full opacity and unselected tiles at half.
            if (item.isSelected) {
                alpha = 1.0f;
            } else {
                alpha = 0.5f;
            }
            // Fade only once the holder has been bound before
            long duration = 300;
            // With duration 0 the first bind jumps straight to the target alpha. For example, a
            // fresh unselected tile appears at 0.5 at once, while a later deselect fades from 1.0
            // to 0.5 over 300 ms.
            if (!this.isBound) {
                duration = 0;
            }
            this.image.animate().alpha(alpha).setDuration(duration).start();
            this.title.animate().alpha(alpha).setDuration(duration).start();
            this.border.animate().alpha(alpha).setDuration(duration).start();
            this.isBound = true;
            ImageView imageView = this.image;
            int drawableRes = ((Goal) item.data).getDrawableRes();
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // Corner radius in pixels, read from the dimension resource and truncated to an int.
            int corners = (int) imageView.getResources().getDimension(R.dimen.goal_view_corners);
            RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load(drawableRes);
            TransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
            // The loaded drawable cross-fades in over 300 ms.
            transition.transition(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).build());
            Objects.requireNonNull(request);
            request = request.transition(transition);
            // The order matters: the image is center-cropped first and then rounded, so the
            // corners fall on the cropped bounds.
            Transformation[] transformations = {new CenterCrop(), new RoundedCorners(corners)};
            ((RequestBuilder) request.transform(new com.bumptech.glide.load.MultiTransformation<>(transformations))).into(imageView);
            this.title.setText(((Goal) item.data).getTitleRes());
            View view2 = this.border;
            if (!item.isSelected) {
                visible = false;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden border also takes no layout
            // space.
            view2.setVisibility(visible ? 0 : 8);
        }
    }

    public GoalsAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(GoalViewHolder goalViewHolder, int position) {
        Intrinsics.checkNotNullParameter(goalViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        goalViewHolder.bind((SelectableItem<? extends Goal>) item);
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new GoalViewHolder(ViewExtensions.inflate(viewGroup, R.layout.item_list_ob_goals, false));
    }

    @Override
    public void onViewRecycled(GoalViewHolder goalViewHolder) {
        Intrinsics.checkNotNullParameter(goalViewHolder, "holder");
        // Clears animations on all three views when the holder returns to the pool.
        goalViewHolder.image.clearAnimation();
        goalViewHolder.title.clearAnimation();
        goalViewHolder.border.clearAnimation();
    }
}
