/*
 * Reacts to the effect hold button being checked or unchecked: it records the lock on the effects
 * view model, may switch effects off, mirrors the lock on the effects view, and logs the click.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.analytics.AnalyticsManager;
import app.pad.viewmodels.PadEqViewModel;
import app.ui.binding.PadFragmentBinding;

import com.google.android.material.button.MaterialButton;

public final class EffectHoldToggleListener implements MaterialButton.OnCheckedChangeListener {
    public final PadFragment fragment;
    public final PadFragmentBinding binding;

    public EffectHoldToggleListener(PadFragment padFragment, PadFragmentBinding padFragmentBinding) {
        this.fragment = padFragment;
        this.binding = padFragmentBinding;
    }

    @Override // com.google.android.material.button.MaterialButton.OnCheckedChangeListener
    public final void onCheckedChanged(MaterialButton materialButton, boolean isChecked) {
        PadFragment padFragment = this.fragment;
        PadFragmentBinding padFragmentBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragmentBinding, "$this_with");
        PadEqViewModel effectsViewModel = padFragment.getFxViewModel();
        effectsViewModel.locked = isChecked;
        // Runs only when unchecking while effects are off: enabled=false with isChecked=false
        // pushes FALSE and calls setEnabled(false), while with enabled=true an uncheck leaves
        // effects on.
        if (!(effectsViewModel.enabled || isChecked)) {
            effectsViewModel.enabledLiveData.setValue(Boolean.FALSE);
            effectsViewModel.setEnabled(isChecked);
        }
        padFragmentBinding.effectsView.setEffectLocked(isChecked);
        if (!isChecked) {
            // The tint is cleared only on release; in the checked case the button keeps whatever
            // tint it already has.
            padFragmentBinding.fxHoldButton.setIconTint(null);
        }
        // The 2 mask makes the event-parameters argument take its default, so the null here is a
        // placeholder and is not what gets sent.
        AnalyticsManager.trackEvent$default(padFragment.getAnalytics(), "fx_hold_click", null, 2);
    }
}
