/*
 * RecyclerView list adapter for the user's records. onCreateViewHolder inflates each row and binds
 * its child views by id; onBindViewHolder fills the row from a RecordUiWrapper, setting name,
 * duration, selection, seek bar progress and the play or stop icon, and attaches new click
 * listeners. DiffCallback treats two items as the same record when their file paths match and as
 * unchanged when their preview state and progress match. The host sets itemClickListener and
 * seekToListener, and the seek listener reaches only the row that is playing.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.views.RecordChartSeekBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewExtensions;
import app.home.music.records.model.RecordUiWrapper;
import app.home.music.records.model.RecordsClickEvent;
import app.ui.binding.RecordChartBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class RecordsAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Shared diff callback given to the ListAdapter constructor.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    /**
     * Set by the host for row click events; each row's click listeners receive this adapter, which
     * holds this field.
     */
    public Function1<? super RecordsClickEvent, Unit> itemClickListener;
    /**
     * Handed only to the seek bar of a playing row, so only that row can seek; every other row
     * gets null.
     */
    public Function1<? super Integer, Unit> seekToListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recordViewHolder, "holder");
        // The cast below assumes the submitted list holds only RecordUiWrapper items.
        Object recordUiWrapper = getItem(i);
        Intrinsics.checkNotNullExpressionValue(recordUiWrapper, "getItem(position)");
        RecordUiWrapper recordUiWrapper2 = (RecordUiWrapper) recordUiWrapper;
        Intrinsics.checkNotNullParameter(recordUiWrapper2, "item");
        RecordChartBinding b = recordViewHolder.binding;
        RecordsAdapter recordsAdapter = RecordsAdapter.this;
        b.currentTime.setText(recordUiWrapper2.name);
        b.totalTime.setText(ViewExtensions.formatDuration(recordUiWrapper2.duration));
        // The row is drawn selected only while its preview is playing.
        recordViewHolder.itemView.setSelected(recordUiWrapper2.previewState == RecordUiWrapper.PlaybackState.PLAYING);
        RecordChartSeekBar seekBar = b.seekBar;
        int progress = recordUiWrapper2.progress;
        // Max is set before progress so the new progress is checked against this record's
        // duration; the long duration is narrowed to int here.
        b.seekBar.setMax((int) recordUiWrapper2.duration);
        seekBar.setProgress(progress);
        // Zero progress means the record is not advancing: the bar is detached from its own change
        // listener, disabled, and any running animation stopped.
        if (progress == 0) {
            seekBar.setOnSeekBarChangeListener(null);
            seekBar.setEnabled(false);
            seekBar.progressAnimator.cancel();
        } else {
            // While it has progress, the seek bar acts as its own change listener and accepts
            // input.
            seekBar.setOnSeekBarChangeListener(seekBar);
            seekBar.setEnabled(true);
            // Animate the progress 1000 units ahead of the current position
            int target = (int) (seekBar.getProgress() + 1000L);
            // This holds unless the narrowed sum wraps below the current progress near
            // Integer.MAX_VALUE, in which case no animation starts.
            if (seekBar.getProgress() < target) {
                // The running animation is cancelled before its values are reset, so each rebind
                // restarts it from the current position.
                seekBar.progressAnimator.cancel();
                seekBar.progressAnimator.setIntValues(seekBar.getProgress(), target);
                seekBar.progressAnimator.setDuration(target - seekBar.getProgress());
                seekBar.progressAnimator.start();
            }
        }
        // Only PLAYING shows the stop icon and enables seeking; every other state shows the play
        // icon.
        switch (recordUiWrapper2.previewState) {
            case PLAYING:
                b.playIcon.setImageResource(R.drawable.ic_elbenia_stop);
                b.seekBar.setSeekToListener(recordsAdapter.seekToListener);
                break;
            default:
                b.playIcon.setImageResource(R.drawable.ic_elbenia_play);
                b.seekBar.setSeekToListener(null);
                break;
        }
        // New listeners are made on every bind so they capture this row's current item, not the
        // one a recycled holder showed before.
        b.playIcon.setOnClickListener(new PlayStopClickListener(recordUiWrapper2, recordsAdapter));
        b.coverImage.setOnClickListener(new ItemSelectClickListener(recordsAdapter, recordUiWrapper2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_record, viewGroup, false);
        // id tracks the view being looked up so the error below can name the one that was missing.
        int id = R.id.ivMore;
        AppCompatImageView ivMore = (AppCompatImageView) view.findViewById(R.id.ivMore);
        if (ivMore != null) {
            id = R.id.ivPlay;
            AppCompatImageView ivPlay = (AppCompatImageView) view.findViewById(R.id.ivPlay);
            if (ivPlay != null) {
                id = R.id.sbRecordChart;
                RecordChartSeekBar sbRecordChart = (RecordChartSeekBar) view.findViewById(R.id.sbRecordChart);
                if (sbRecordChart != null) {
                    id = R.id.tvNameRecord;
                    AppCompatTextView tvNameRecord = (AppCompatTextView) view.findViewById(R.id.tvNameRecord);
                    if (tvNameRecord != null) {
                        id = R.id.tvSoundDuration;
                        AppCompatTextView tvSoundDuration = (AppCompatTextView) view.findViewById(R.id.tvSoundDuration);
                        if (tvSoundDuration != null) {
                            RecordChartBinding inflate = new RecordChartBinding((ConstraintLayout) view, ivMore, ivPlay, sbRecordChart, tvNameRecord, tvSoundDuration);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                            return new RecordViewHolder(inflate);
                        }
                    }
                }
            }
        }
        // Reached only if a required child view was not found in the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RecordsAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            RecordUiWrapper recordUiWrapper = (RecordUiWrapper) obj;
            RecordUiWrapper recordUiWrapper2 = (RecordUiWrapper) obj2;
            Intrinsics.checkNotNullParameter(recordUiWrapper, "oldItem");
            Intrinsics.checkNotNullParameter(recordUiWrapper2, "newItem");
            // Name and duration are not compared, so a change in only those fields does not count
            // as a content change.
            return recordUiWrapper.previewState == recordUiWrapper2.previewState && recordUiWrapper.progress == recordUiWrapper2.progress;
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            RecordUiWrapper recordUiWrapper = (RecordUiWrapper) obj;
            RecordUiWrapper recordUiWrapper2 = (RecordUiWrapper) obj2;
            Intrinsics.checkNotNullParameter(recordUiWrapper, "oldItem");
            Intrinsics.checkNotNullParameter(recordUiWrapper2, "newItem");
            // Identity is the file path; two null paths count as the same item since areEqual
            // treats null as equal to null.
            return Intrinsics.areEqual(recordUiWrapper.file.getPath(), recordUiWrapper2.file.getPath());
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's views so binding need not look them up again.
         */
        public final RecordChartBinding binding;

        public RecordViewHolder(RecordChartBinding recordChartBinding) {
            super(recordChartBinding.rootView);
            Intrinsics.checkNotNullParameter(RecordsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(recordChartBinding, "binding");
            this.binding = recordChartBinding;
        }
    }
}
