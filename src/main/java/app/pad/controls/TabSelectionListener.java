/*
 * Keeps the pad page, the selected side and the effects state in line with the A/B toggle group
 * whenever a button becomes checked.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import app.ui.binding.PadFragmentBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import tech.torravel.groovyloops.R;

public final class TabSelectionListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PadFragment fragment;

    public TabSelectionListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        PadFragment padFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        PadFragmentBinding binding = padFragment.getBinding();
        // The group also reports the previous button being unchecked; those calls are ignored so
        // that each switch is handled once.
        if (isChecked) {
            // Any id other than btnPadA maps to page 1 and side B.
            int page = checkedId == R.id.btnPadA ? 0 : 1;
            // The page listener is detached so the programmatic page change is not reported back.
            binding.viewPager.removeOnPageChangeListener(padFragment.getPageChangeListener());
            binding.viewPager.setCurrentItem(page, true);
            binding.viewPager.addOnPageChangeListener(padFragment.getPageChangeListener());
            String side = checkedId == R.id.btnPadA ? "A" : "B";
            // The side change is tagged with button as its source and is made after the pager has
            // already moved.
            torravel.tech.beatmaker.presentation.pad.PadFragmentCallsKt.setSide(padFragment.getPadViewModel(), side, "button");
            padFragment.getEffectsViewModel().padSideChanged();
        }
    }
}
