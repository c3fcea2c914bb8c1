/*
 * Adapts a list of selectable music genres into rows of a RecyclerView for the genre poll.
 * DiffUtil matches rows by the identity of each item's genre data and rebinds a row only when its
 * selected flag changes. onCreateViewHolder inflates the row layout and builds a BlurShapeBinding
 * from its image and border views. onBindViewHolder wires the tap, fades the image and shows the
 * border by selection, and sets the genre drawable. Each holder remembers whether it has been
 * bound before, which decides whether the fade is animated.
 */
package app.home.library.genrepoll;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.SelectableItem;
import app.common.ViewExtensions;
import app.elbenia.model.MusicGenre;
import app.ui.binding.BlurShapeBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

/**
 * Shows the genre poll items. Selection lives in each SelectableItem; a tap is only reported through
 * onItemClick and never changes state here.
 */
public final class GenreAdapter extends ListAdapter {
    /**
     * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame accepted, so the data
     * there is the same object and a difference in isSelected is the only change that leads to a
     * rebind.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            SelectableItem oldItem2 = (SelectableItem) oldItem;
            SelectableItem newItem2 = (SelectableItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Uses ==, so two equal but distinct data objects count as different items, and their
            // row is removed and inserted rather than updated.
            return oldItem2.data == newItem2.data;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            SelectableItem oldItem2 = (SelectableItem) oldItem;
            SelectableItem newItem2 = (SelectableItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return oldItem2.isSelected == newItem2.isSelected;
        }
    };
    /**
     * Invoked by GenreItemClickListener with the item bound to the tapped row.
     */
    public final Function1<SelectableItem<? extends MusicGenre>, Unit> onItemClick;

    public GenreAdapter(Function1<? super SelectableItem<? extends MusicGenre>, Unit> itemClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // The cast only narrows the generic type and does no runtime check.
        this.onItemClick = (Function1<SelectableItem<? extends MusicGenre>, Unit>) (Function1) itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SelectableItem item2 = (SelectableItem) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        BlurShapeBinding binding = holder.binding;
        // A new listener is set on each bind, so a tap reports the item from the latest bind and
        // not one from an earlier position the holder showed.
        binding.layout.setOnClickListener(new GenreItemClickListener(this, item2));
        // The target alpha is 0.5 when the item is not selected and 1.0 when it is.
        float f = 0.5f;
        if (item2.isSelected) {
            f = 1.0f;
        }
        // The first bind of a holder uses a duration of 0, so a new row shows its final alpha at
        // once; every later bind of the same holder fades over 300 ms.
        long duration = holder.animated ? 300 : 0;
        binding.shape.animate().alpha(f).setDuration(duration).start();
        // Set after the animation starts, so only this holder's later binds are animated.
        holder.animated = true;
        View view = binding.blur;
        Intrinsics.checkNotNullExpressionValue(view, "vBorder");
        // 0 is View.VISIBLE and 8 is View.GONE, so the border takes no space on unselected rows.
        view.setVisibility(item2.isSelected ? 0 : 8);
        AppCompatImageView appCompatImageView = binding.shape;
        Context context = binding.layout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The drawable resource comes from the genre and is loaded again on each bind.
        appCompatImageView.setImageDrawable(ViewExtensions.getCompatDrawable(context, ((MusicGenre) item2.data).getDrawableRes()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = ViewExtensions.getLayoutInflater(context).inflate(R.layout.item_list_poll_genre, parent, false);
        // Id of the child view that is checked next; reported when it is missing
        int missingId = R.id.ivImage;
        ShapeableImageView image = (ShapeableImageView) view.findViewById(R.id.ivImage);
        if (image != null) {
            // missingId moves forward before each lookup, so the exception names the first view
            // that was not found.
            missingId = R.id.vBorder;
            BlurEffectView border = (BlurEffectView) view.findViewById(R.id.vBorder);
            if (border != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                BlurShapeBinding inflate = new BlurShapeBinding(layout, image, border);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                parent.context.getLayoutInflater(),\n                parent,\n                false\n            )");
                return new GenreViewHolder(inflate);
            }
        }
        // Reached only when one of the two lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Holds the binding for one row; animated starts false, so the first bind of the holder is not
     * faded.
     */
    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public boolean animated;
        public final BlurShapeBinding binding;

        public GenreViewHolder(BlurShapeBinding binding2) {
            super(binding2.layout);
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }
    }
}
