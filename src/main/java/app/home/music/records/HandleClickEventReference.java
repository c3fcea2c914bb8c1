/*
 * Wraps the fragment's static handleClickEvent as a one-argument Kotlin function reference bound
 * to a given fragment, so click events can be passed to it like any lambda.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import app.home.music.records.model.RecordsClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HandleClickEventReference extends FunctionReferenceImpl implements Function1 {
    public HandleClickEventReference(MyRecordsFragment myRecordsFragment) {
        // Arity 1, with the fragment stored as the bound receiver that invoke later casts back to
        // MyRecordsFragment.
        super(1, myRecordsFragment, MyRecordsFragment.class, "handleClickEvent", "handleClickEvent(Lamazingapps/tech/beatmaker/presentation/home/music/records/model/RecordsClickEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RecordsClickEvent recordsClickEvent = (RecordsClickEvent) obj;
        // A null event fails here, before the fragment is reached.
        Intrinsics.checkNotNullParameter(recordsClickEvent, "p0");
        MyRecordsFragment.handleClickEvent((MyRecordsFragment) this.receiver, recordsClickEvent);
        return Unit.INSTANCE;
    }
}
