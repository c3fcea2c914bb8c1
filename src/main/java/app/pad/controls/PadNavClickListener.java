/*
 * Click handler that forwards each click to the fragment's recording view model as a close
 * request, after checking that the fragment is not null.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;

public final class PadNavClickListener implements View.OnClickListener {
    public final PadFragment fragment;

    public PadNavClickListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PadFragment padFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        padFragment.getRecordingViewModel().onCloseClick();
    }
}
