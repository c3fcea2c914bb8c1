/*
 * RecyclerView adapter that shows LibraryBanner images as an endless strip. It reports
 * Integer.MAX_VALUE items and maps each adapter position back onto the submitted list by
 * remainder. Each holder wraps an ImageViewBinding around an inflated item_list_banner root, and
 * binding sets that image's resource from the banner. DIFF_CALLBACK decides both item and content
 * identity from LibraryBanner equality.
 */
package app.home.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageViewBinding;
import app.elbenia.model.LibraryBanner;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

import app.common.ViewExtensions;

public final class BannerAdapter extends ListAdapter {

    public BannerAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is shown endlessly, so the position wraps around the real items
        if (getCurrentList().isEmpty()) {
            // With no banners submitted the holder is left unbound, which also keeps the remainder
            // below from dividing by zero.
            return;
        }
        // Example: with 3 banners, position 7 shows item 7 % 3 = 1.
        Object item = getItem(position % getCurrentList().size());
        Intrinsics.checkNotNullExpressionValue(item, "super.getItem(position % currentList.size)");
        Intrinsics.checkNotNullParameter((LibraryBanner) item, "item");
        holder.binding.image.setImageResource(((LibraryBanner) item).getImageRes());
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View view = ViewExtensions.getLayoutInflater(context).inflate(R.layout.item_list_banner, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The inflated root must itself be the AppCompatImageView, because the binding is built
        // directly around it with no child lookup.
        AppCompatImageView imageView = (AppCompatImageView) view;
        ImageViewBinding bind = new ImageViewBinding(imageView);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n                parent.context.getLayoutInflater(),\n                parent,\n                false\n            )");
        return new BannerViewHolder(bind);
    }

    @Override public int getItemCount() {
        // The count is the largest int whatever the list holds, even when it is empty, so the list
        // can scroll far past the real items.
        return Integer.MAX_VALUE;
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageViewBinding binding;

        public BannerViewHolder(ImageViewBinding binding) {
            super(binding.image);
            Intrinsics.checkNotNullParameter(BannerAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Both checks use LibraryBanner equality, so a changed banner counts as a removal plus an
     * insertion rather than an in-place update.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((LibraryBanner) oldItem, (LibraryBanner) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem,
                                          Object newItem) {
            return Intrinsics.areEqual((LibraryBanner) oldItem, (LibraryBanner) newItem);
        }
    };
}
