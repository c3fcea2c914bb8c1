/*
 * RecordStateBase variant that carries only its record, which must be non-null.
 */
package app.home.music.records.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecordStateI extends RecordStateBase {
    public RecordStateI(RecordUiWrapper record) {
        super(record, null);
        Intrinsics.checkNotNullParameter(record, "record");
    }
}
