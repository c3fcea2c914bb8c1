/*
 * Kotlin no-argument function object that, when invoked, reports a "Cancel" click through the
 * records fragment's view model and returns Unit, so it can be passed wherever a cancel callback
 * is expected.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public final MyRecordsFragment fragment;

    public CancelAction(MyRecordsFragment myRecordsFragment) {
        super(0);
        this.fragment = myRecordsFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().trackClick("Cancel");
        return Unit.INSTANCE;
    }
}
