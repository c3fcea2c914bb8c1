/*
 * Base for record-carrying types that holds one RecordUiWrapper; the marker argument is ignored
 * and subclasses pass null.
 */
package app.home.music.records.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecordHolderBase {
    public final RecordUiWrapper record;

    public RecordHolderBase(RecordUiWrapper recordUiWrapper, DefaultConstructorMarker defaultConstructorMarker) {
        this.record = recordUiWrapper;
    }
}
