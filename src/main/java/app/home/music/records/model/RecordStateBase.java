/*
 * Base for record state types that stores one RecordUiWrapper without a check. Subclasses reject
 * null only after this constructor has run.
 */
package app.home.music.records.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecordStateBase {
    public final RecordUiWrapper record;

    public RecordStateBase(RecordUiWrapper record, DefaultConstructorMarker defaultConstructorMarker) {
        this.record = record;
    }
}
