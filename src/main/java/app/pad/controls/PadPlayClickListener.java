/*
 * Click handler that passes each click to the fragment's scene view model through onStopClick.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadSceneViewModel;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

public final class PadPlayClickListener implements View.OnClickListener {
    public final PadFragment fragment;

    public PadPlayClickListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PadFragment padFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        PadSceneViewModel sampleViewModel = padFragment.getElbeniaViewModel();
        // The fragment and then its scene view model are null-checked, so a missing one throws
        // before onStopClick runs.
        Objects.requireNonNull(sampleViewModel);
        app.pad.controls.PadScreenControlsKt.onStopClick(sampleViewModel);
    }
}
