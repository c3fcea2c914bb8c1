/*
 * Adapter for the enjoy-content background list. Every position inflates the same item layout and
 * loads the same drawable into it with Glide. Combined with the maximum item count, this lets the
 * list keep scrolling without reaching an end.
 */
package app.onboarding.enjoycontent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class EnjoyContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only the inflated view and keeps no per-row state.
     */
    public final class EnjoyContentViewHolder extends RecyclerView.ViewHolder {
        public EnjoyContentViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Effectively endless list so the background keeps scrolling
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is ignored, so each row shows the same image.
        View view = ((EnjoyContentViewHolder) holder).itemView;
        ImageView imageView = null;
        // If the layout root is not an ImageView, that row gets no image.
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        }
        if (imageView != null) {
            com.bumptech.glide.Glide.with(imageView).load(R.drawable.bg_enjoy_content).into(imageView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_enjoy_content_background, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.item_enjoy_content_background, parent, false)");
        return new EnjoyContentViewHolder(inflate);
    }
}
