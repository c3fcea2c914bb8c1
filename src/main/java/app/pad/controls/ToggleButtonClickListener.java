/*
 * Click handler that flips the A/B side toggle group, which in turn triggers the group's checked
 * listeners.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;

import app.ui.binding.PadFragmentBinding;

import tech.torravel.groovyloops.R;

public final class ToggleButtonClickListener implements View.OnClickListener {
    public final PadFragmentBinding binding;

    public ToggleButtonClickListener(PadFragmentBinding padFragmentBinding) {
        this.binding = padFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PadFragmentBinding padFragmentBinding = this.binding;
        // If no button is checked the id is View.NO_ID, which is not btnPadA, so A gets checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragmentBinding, "$this_with");
        // Switches the checked button to the other pad.
        padFragmentBinding.sideToggleGroup.check(padFragmentBinding.sideToggleGroup.getCheckedButtonId() == R.id.btnPadA ? R.id.btnPadB : R.id.btnPadA);
    }
}
