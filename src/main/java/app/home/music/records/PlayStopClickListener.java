/*
 * Toggles preview playback for one record: a click while the record is playing sends
 * RecordStateStop, any other click sends RecordStatePlay, both to the adapter's itemClickListener.
 */
package app.home.music.records;

import android.view.View;

import app.home.music.records.model.RecordStatePlay;
import app.home.music.records.model.RecordStateStop;
import app.home.music.records.model.RecordUiWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final  class PlayStopClickListener implements View.OnClickListener {

    public final RecordUiWrapper item;
    public final RecordsAdapter adapter;

    public PlayStopClickListener(RecordUiWrapper record, RecordsAdapter adapter) {
        this.item = record;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RecordUiWrapper item = this.item;
        RecordsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The state is read from the item at click time; any previewState other than PLAYING,
        // including null, counts as not playing and starts playback.
        if (item.previewState == RecordUiWrapper.PlaybackState.PLAYING) {
            Function1 listener = adapter.itemClickListener;
            if (listener != null) {
                listener.invoke(new RecordStateStop(item));
                return;
            }
            return;
        }
        // Without a listener the click is dropped.
        Function1 listener2 = adapter.itemClickListener;
        if (listener2 != null) {
            listener2.invoke(new RecordStatePlay(item));
        }
    }
}
