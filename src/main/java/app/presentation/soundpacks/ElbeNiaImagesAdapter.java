/*
 * Adapter for an endlessly scrolling strip of images whose list items are drawable resource ids.
 * It reports Integer.MAX_VALUE items and binds each position to item position % 8, so the first
 * eight submitted ids repeat without end. Each row is a single ImageView inflated from
 * item_list_soundpacks_images.
 */
package app.presentation.soundpacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImagePairBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.common.ViewExtensions;

import tech.torravel.groovyloops.R;

public final class ElbeNiaImagesAdapter extends ListAdapter {

    /**
     * Items are compared by int value for both identity and content, so an item counts as
     * unchanged only when the same number appears.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View view = ViewExtensions.getLayoutInflater(context).inflate(R.layout.item_list_soundpacks_images, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must itself be an ImageView. It fills both slots of the pair, so
        // binding.first, used as the item view, and binding.second, set on bind, are the same
        // view.
        ImageView imageView = (ImageView) view;
        ImagePairBinding binding = new ImagePairBinding(imageView, imageView);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.context.getLayoutInflater(), parent, false)");
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // The list is endless; the images repeat every 8 positions
        Object item = getItem(position % 8);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position % 8)");
        // The submitted list needs at least eight items, because getItem throws for an index past
        // its size. Position 19, for example, binds item 19 % 8 = 3.
        int intValue = ((Number) item).intValue();
        imageViewHolder.binding.second.setImageResource(intValue);
    }

    @Override
    public int getItemCount() {
        // Reported instead of the list size, so the RecyclerView never reaches an end in practice.
        return Integer.MAX_VALUE;
    }

    public ElbeNiaImagesAdapter() {
        super(DIFF_CALLBACK);
    }


    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImagePairBinding binding;

        public ImageViewHolder(ImagePairBinding binding) {
            // An inner class, so each holder keeps a reference to its adapter.
            super(binding.first);
            Intrinsics.checkNotNullParameter(ElbeNiaImagesAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
