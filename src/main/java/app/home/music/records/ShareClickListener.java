/*
 * Click handler for the share row of the record action sheet; it closes the sheet and sends a
 * share event for its record to the sheet's click listener.
 */
package app.home.music.records;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.home.music.records.model.RecordUiWrapper;
import app.home.music.records.model.RecordsClickEvent;
import app.home.music.records.model.ShareRecordEvent;

public final class ShareClickListener implements View.OnClickListener {
    public final RecordActionBottomSheet sheet;

    public ShareClickListener(RecordActionBottomSheet recordActionBottomSheet) {
        this.sheet = recordActionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        RecordActionBottomSheet recordActionBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(recordActionBottomSheet, "this$0");
        // Closing happens before the record check, so the sheet always closes on this click.
        recordActionBottomSheet.dismiss();
        RecordUiWrapper record = recordActionBottomSheet.getRecord();
        // If the sheet has no record or no listener, nothing is sent.
        if (record != null) {
            Function1<? super RecordsClickEvent, Unit> listener = recordActionBottomSheet.clickListener;
            if (listener != null) {
                listener.invoke(new ShareRecordEvent(record));
            }
        }
    }
}
