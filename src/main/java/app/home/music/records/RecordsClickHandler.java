/*
 * Kotlin one-argument lambda that passes each records click event to the fragment's static
 * handleClickEvent together with the fragment it was built with, returning Unit. A null event is
 * rejected before the call.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import app.home.music.records.model.RecordsClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordsClickHandler extends Lambda implements Function1 {
    public final MyRecordsFragment fragment;

    public RecordsClickHandler(MyRecordsFragment myRecordsFragment) {
        super(1);
        this.fragment = myRecordsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        RecordsClickEvent recordsClickEvent = (RecordsClickEvent) obj;
        Intrinsics.checkNotNullParameter(recordsClickEvent, "it");
        MyRecordsFragment.handleClickEvent(this.fragment, recordsClickEvent);
        return Unit.INSTANCE;
    }
}
