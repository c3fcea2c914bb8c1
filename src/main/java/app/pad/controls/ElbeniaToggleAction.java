package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.elbenia.model.Elbenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the elbenia dialog when enabled, otherwise notifies the pad view model.
 */
public final class ElbeniaToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean enabled;
    public final PadFragment fragment;
    public final Elbenia elbenia;

    public ElbeniaToggleAction(boolean enabled, PadFragment fragment, Elbenia elbenia) {
        super(0);
        this.enabled = enabled;
        this.fragment = fragment;
        this.elbenia = elbenia;
    }

    /**
     * Same branching as ElbeniaToggleLambda, but with no argument. Because enabled is fixed when
     * the action is built, every run takes the same branch.
     */
    public Unit invoke() {
        if (enabled) {
            fragment.showElbeniaDialog(elbenia);
        } else {
            fragment.getPadViewModel().closePadAfterAd();
        }
        return Unit.INSTANCE;
    }
}
