/*
 * A no-argument callback that deselects every effect section and then reapplies the EQ to the
 * now-empty selection, passing whether the effects view model is currently enabled.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.pad.viewmodels.PadEqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the effects.
 */
public final class ClearEffectsAction extends Lambda<Unit> implements Function0<Unit> {
    public final PadFragment fragment;

    public ClearEffectsAction(PadFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Unit invoke() {
        final PadEqViewModel effectsViewModel = fragment.getFxViewModel();
        effectsViewModel.selectedSections.clear();
        // Republishes the same, now empty, set so observers of selectedSectionsLiveData redraw;
        // LiveData's setValue must run on the main thread.
        effectsViewModel.selectedSectionsLiveData.setValue(effectsViewModel.selectedSections);
        // A null or false enabled value both give false here, since areEqual compares against
        // Boolean.TRUE.
        effectsViewModel.applyEqToSections(Intrinsics.areEqual(effectsViewModel.enabledLiveData.getValue(), Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
