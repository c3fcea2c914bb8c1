package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadSceneViewModel;
import app.pad.viewmodels.PlayClicked;

import java.util.Objects;

import u.a.r0;

public final class PadPlayClickListener implements View.OnClickListener {
    public final PadFragment fragment;

    public PadPlayClickListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PadFragment padFragment = this.fragment;
        t.y.g<Object>[] properties = PadFragment.delegateProperties;
        t.u.c.k.e(padFragment, "this$0");
        PadSceneViewModel sampleViewModel = padFragment.getSampleViewModel();
        Objects.requireNonNull(sampleViewModel);
        // This launch alone passes r0.b in the first slot instead of null.
        BaseViewModel.launch$default(sampleViewModel, r0.b, null, false, new PlayClicked(sampleViewModel, null), 6, null);
    }
}
