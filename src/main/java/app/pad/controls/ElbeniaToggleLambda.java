/*
 * A one-argument callback whose branch depends only on the enabled flag captured at construction;
 * the Boolean it receives is unboxed, but its value never affects the result.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.elbenia.model.Elbenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the elbenia dialog when enabled, otherwise notifies the pad view model.
 */
public final class ElbeniaToggleLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final boolean enabled;
    public final PadFragment fragment;
    public final Elbenia elbenia;

    public ElbeniaToggleLambda(boolean enabled, PadFragment fragment, Elbenia elbenia) {
        super(1);
        this.enabled = enabled;
        this.fragment = fragment;
        this.elbenia = elbenia;
    }

    public Unit invoke(Boolean it) {
        // Unboxing throws NullPointerException if a null Boolean is passed, so callers must supply
        // a non-null value.
        it.booleanValue();
        if (enabled) {
            fragment.showElbeniaDialog(elbenia);
        } else {
            fragment.getPadViewModel().closePadAfterAd();
        }
        return Unit.INSTANCE;
    }
}
