/*
 * Pairs a required, non-null RecordUiWrapper with a boolean flag; this class gives the flag no
 * fixed meaning.
 */
package app.home.music.records.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecordFlagPair {
    public final RecordUiWrapper record;
    public final boolean flag;

    public RecordFlagPair(RecordUiWrapper record, boolean z) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
        this.flag = z;
    }
}
