/*
 * Displays a list of ElbeniaWithSamples entries as rows showing a title, an image and the samples
 * file size. ListAdapter diffs each submitted list with MyTracksDiffCallback; onCreateViewHolder
 * inflates item_my_track and checks each required view before wrapping them in a binding, and
 * onBindViewHolder fills the row and attaches fresh click listeners for the current entry. The two
 * callback fields are public and set by whoever owns the adapter.
 */
package app.mytracks.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.storage.StorageDataSource.StorageHelpers;
import app.elbenia.model.ElbeniaWithSamples;
import app.ui.binding.ItemHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class MyTracksAdapter extends ListAdapter {
    /**
     * One shared stateless instance serves every adapter.
     */
    public static final MyTracksDiffCallback DIFF_CALLBACK = new MyTracksDiffCallback();
    public Function1<ElbeniaWithSamples, Unit> onItemAction;
    public Function1<ElbeniaWithSamples, Unit> onItemClick;

    public MyTracksAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Items compare by full equality; contents compare by elbenia id only.
     */
    public static final class MyTracksDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) obj;
            ElbeniaWithSamples elbeniaWithSamples2 = (ElbeniaWithSamples) obj2;
            Intrinsics.checkNotNullParameter(elbeniaWithSamples, "oldItem");
            Intrinsics.checkNotNullParameter(elbeniaWithSamples2, "newItem");
            // DiffUtil asks areContentsTheSame only about pairs that pass this test, so an entry
            // that is not equal to its old version is reported as a removal plus an insertion
            // rather than as a change to rebind in place.
            return Intrinsics.areEqual(elbeniaWithSamples, elbeniaWithSamples2);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) obj;
            ElbeniaWithSamples elbeniaWithSamples2 = (ElbeniaWithSamples) obj2;
            Intrinsics.checkNotNullParameter(elbeniaWithSamples, "oldItem");
            Intrinsics.checkNotNullParameter(elbeniaWithSamples2, "newItem");
            // Only the id field is read here; a change to title, image or file size alone does not
            // show up in this check.
            return elbeniaWithSamples.elbenia.id == elbeniaWithSamples2.elbenia.id;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets matching layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_track, viewGroup, false);
        // missingId always holds the ID being checked, so the exception names the first view the
        // layout lacks. Views are checked in the order ivMore, ivElbenia, tvDownload,
        // tvNamePack.
        int missingId = R.id.ivMore;
        AppCompatImageView ivMore = (AppCompatImageView) view.findViewById(R.id.ivMore);
        if (ivMore != null) {
            missingId = R.id.ivElbenia;
            AppCompatImageView ivElbenia = (AppCompatImageView) view.findViewById(R.id.ivElbenia);
            if (ivElbenia != null) {
                missingId = R.id.tvDownload;
                AppCompatTextView tvDownload = (AppCompatTextView) view.findViewById(R.id.tvDownload);
                if (tvDownload != null) {
                    missingId = R.id.tvNamePack;
                    AppCompatTextView tvNamePack = (AppCompatTextView) view.findViewById(R.id.tvNamePack);
                    if (tvNamePack != null) {
                        // The row root is cast to ConstraintLayout, so the layout's root must be
                        // of that type or a ClassCastException follows.
                        ItemHeaderBinding inflate = new ItemHeaderBinding((ConstraintLayout) view, ivMore, ivElbenia, tvDownload, tvNamePack);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                        return new TrackViewHolder(inflate);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout missing one of the four views fails here right away, with the missing view's
        // full resource name, instead of failing later on a null access.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without new lookups;
     * itemView is the binding's root.
     */
    public final class TrackViewHolder extends RecyclerView.ViewHolder {
        public final ItemHeaderBinding binding;
        public TrackViewHolder(ItemHeaderBinding itemHeaderBinding) {
            super(itemHeaderBinding.root);
            Intrinsics.checkNotNullParameter(MyTracksAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemHeaderBinding, "binding");
            this.binding = itemHeaderBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        // The position must fall within the most recently submitted list, since getItem reads from
        // it.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) item;
        Intrinsics.checkNotNullParameter(elbeniaWithSamples, "item");
        ItemHeaderBinding recyclerViewAdapterBase = trackViewHolder.binding;
        MyTracksAdapter recyclerViewAdapterBase3 = MyTracksAdapter.this;
        recyclerViewAdapterBase.subtitleText.setText(elbeniaWithSamples.elbenia.title);
        // The image view is the one found as ivElbenia when the holder was created.
        AppCompatImageView ivElbenia = recyclerViewAdapterBase.rightIcon;
        Intrinsics.checkNotNullExpressionValue(ivElbenia, "ivElbenia");
        // mask 2: the last parameter keeps its default value
        StorageHelpers.loadElbeniaImage$default(ivElbenia, elbeniaWithSamples.elbenia.imageUrl, 0, 2);
        recyclerViewAdapterBase.titleText.setText(elbeniaWithSamples.samplesFileSize);
        // New listeners are made on each bind and each gets the adapter and the entry, so a
        // recycled holder always acts on the entry it currently shows, never on one it showed
        // before.
        recyclerViewAdapterBase.leftIcon.setOnClickListener(new ItemActionClickListener(recyclerViewAdapterBase3, elbeniaWithSamples));
        trackViewHolder.itemView.setOnClickListener(new ItemClickListener(recyclerViewAdapterBase3, elbeniaWithSamples));
    }
}
