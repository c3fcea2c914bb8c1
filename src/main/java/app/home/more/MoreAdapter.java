/*
 * Shows a list of MoreItem rows in a RecyclerView: each row is inflated from item_more, wrapped in
 * a TextImageBinding held by a ViewHolder, and filled from the item at its position. Row clicks
 * reach the onItemClick callback through an ItemClickListener created on each bind, and
 * getItemCount follows the size of the items list.
 */
package app.home.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextImageBinding;
import app.more.model.MoreItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class MoreAdapter extends RecyclerView.Adapter {
    public final List<MoreItem> items;
    public Function1<? super MoreItem, Unit> onItemClick;

    /**
     * The lowest bit of i replaces items with a new empty ArrayList whatever was passed; for
     * example MoreAdapter(null, 1) yields an empty list, while MoreAdapter(null, 0) fails the null
     * check below.
     */
    public MoreAdapter(List items, int i) {
        super();
        if ((i & 1) != 0) {
            items = new ArrayList();
        }
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        MoreItem moreItem = this.items.get(i);
        Intrinsics.checkNotNullParameter(moreItem, "item");
        TextImageBinding textImageBinding = viewHolder2.binding;
        MoreAdapter adapter = MoreAdapter.this;
        AppCompatTextView textView = textImageBinding.label;
        View view = viewHolder2.itemView;
        textView.setText(view.getContext().getString(moreItem.getTitle()));
        AppCompatImageView imageView = textImageBinding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivArrowRight");
        // 0 and 8 are View.VISIBLE and View.GONE, so rows without an arrow take no space for the
        // image.
        imageView.setVisibility(moreItem.getWithArrow() ? 0 : 8);
        // A new listener replaces the previous one on every bind, so a recycled row always reports
        // the item it currently shows.
        viewHolder2.itemView.setOnClickListener(new ItemClickListener(adapter, moreItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more, viewGroup, false);

        // i2 tracks the id being looked up, so the exception below names the view that was not
        // found.
        int i2 = R.id.ivArrowRight;
        AppCompatImageView ivArrowRight = (AppCompatImageView) inflate.findViewById(R.id.ivArrowRight);
        if (ivArrowRight != null) {
            i2 = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) inflate.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                TextImageBinding textImageBinding = new TextImageBinding((ConstraintLayout) inflate, ivArrowRight, tvTitle);
                Intrinsics.checkNotNullExpressionValue(textImageBinding, "inflate(inflater, parent, false)");
                return new ViewHolder(textImageBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextImageBinding binding;
        public ViewHolder(TextImageBinding binding) {
            super(binding.layout);
            Intrinsics.checkNotNullParameter(MoreAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
