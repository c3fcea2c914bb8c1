/*
 * Turns a click into a RecordStateSelect event that carries this listener's item and hands it to
 * the adapter's itemClickListener.
 */
package app.home.music.records;

import android.view.View;

import app.home.music.records.model.RecordStateSelect;
import app.home.music.records.model.RecordUiWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final RecordsAdapter adapter;
    public final RecordUiWrapper item;

    public ItemSelectClickListener(RecordsAdapter adapter, RecordUiWrapper item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {
        RecordsAdapter adapter = this.adapter;
        RecordUiWrapper item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The listener is read at click time, so a callback set after binding still applies; with
        // none set, the click does nothing.
        Function1 listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(new RecordStateSelect(item));
        }
    }
}
