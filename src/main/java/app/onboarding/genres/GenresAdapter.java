/*
 * Shows the onboarding genre tiles in a RecyclerView and reports taps through onGenreClick.
 * ListAdapter diffs each submitted list with DiffCallback, which matches tiles by id and rebinds
 * one only when its selection flag changed. On bind, a tile gets a fresh click listener, an
 * opacity set by its selection, a rounded Glide image and a border shown only when selected. The
 * holder's bound flag makes the opacity change instant the first time and animated afterwards.
 */
package app.onboarding.genres;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.genre.GenreUiWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.common.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class GenresAdapter extends ListAdapter<GenreUiWrapper, RecyclerView.ViewHolder> {
    public static final DiffCallback diffCallback = new DiffCallback();
    /**
     * Null until assigned; taps are ignored while it is null.
     */
    public Function1<? super GenreUiWrapper, Unit> onGenreClick;

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final View border;
        /**
         * False for a newly created holder and set on its first bind; it stays true across
         * recycling.
         */
        public boolean bound;
        public final ImageView image;

        public GenreViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ivImage)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.vBorder);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.vBorder)");
            this.border = findViewById2;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            GenreUiWrapper genreUiWrapper = (GenreUiWrapper) obj;
            GenreUiWrapper genreUiWrapper2 = (GenreUiWrapper) obj2;
            Intrinsics.checkNotNullParameter(genreUiWrapper, "oldItem");
            Intrinsics.checkNotNullParameter(genreUiWrapper2, "newItem");
            // Only the selection flag is compared, so wrappers with the same id and flag count as
            // unchanged and are not rebound.
            return genreUiWrapper.isSelected == genreUiWrapper2.isSelected;
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            GenreUiWrapper genreUiWrapper = (GenreUiWrapper) obj;
            GenreUiWrapper genreUiWrapper2 = (GenreUiWrapper) obj2;
            Intrinsics.checkNotNullParameter(genreUiWrapper, "oldItem");
            Intrinsics.checkNotNullParameter(genreUiWrapper2, "newItem");
            // Identity is the id alone: the same id in the old and new lists is treated as one
            // tile.
            return genreUiWrapper.id == genreUiWrapper2.id;
        }
    }

    public GenresAdapter() {
        super(diffCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView adds the view itself.
        View itemView = ViewExtensions.inflate(viewGroup, R.layout.item_list_ob_genres, false);
        return new GenreViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        GenreViewHolder genreViewHolder = (GenreViewHolder) viewHolder;
        genreViewHolder.image.clearAnimation();
        genreViewHolder.border.clearAnimation();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        float f;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        GenreViewHolder genreViewHolder = (GenreViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        GenreUiWrapper genreUiWrapper = (GenreUiWrapper) item;
        Intrinsics.checkNotNullParameter(genreUiWrapper, "item");
        // A new listener on each bind captures the current item, so a reused holder never reports
        // the item it showed before.
        GenreItemClickListener clickListener = new GenreItemClickListener(this, genreUiWrapper);
        genreViewHolder.itemView.setOnClickListener(clickListener);
        if (genreUiWrapper.isSelected) {
            f = 1.0f;
        } else {
            f = 0.5f;
        }
        // Animate only on rebinds, not on the first bind of a holder
        long j = 0;
        if (genreViewHolder.bound) {
            j = 300;
        }
        // Set after the check above, so the next bind of this holder animates.
        genreViewHolder.bound = true;
        // Example: a rebound tile that turns selected fades from 0.5 to 1.0 over 300 ms; on a
        // holder's first bind, duration 0 makes it jump.
        genreViewHolder.image.animate().alpha(f).setDuration(j).start();
        ImageView imageView = genreViewHolder.image;
        int i2 = genreUiWrapper.drawableRes;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // The corner radius is the dimension resource in pixels, truncated to int, and the image
        // crossfades in over 300 ms.
        Glide.with(imageView).load(i2).transition(new DrawableTransitionOptions().crossFade(300)).transform(new RoundedCorners((int) imageView.getResources().getDimension(R.dimen.genre_view_corners))).into(imageView);
        // 0 is View.VISIBLE and 8 is View.GONE, so an unselected tile's border takes no space.
        genreViewHolder.border.setVisibility(genreUiWrapper.isSelected ? 0 : 8);
    }
}
