/*
 * A one-argument callback that hands each clicked effect section index to toggleSection on the
 * fragment's effects view model, which is looked up anew on each call.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the clicked fx index to the effects view model.
 */
public final class PadIndexLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PadFragment fragment;

    public PadIndexLambda(PadFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Unit invoke(Integer it) {
        fragment.getFxViewModel().toggleSection(it);
        return Unit.INSTANCE;
    }
}
