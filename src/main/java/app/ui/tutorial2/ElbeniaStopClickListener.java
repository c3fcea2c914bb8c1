package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.view.View;

import t.Unit;
import t.u.b.Function1;
import t.u.c.Intrinsics;

/**
 * Sends STOP to the preview view's click action listener.
 */
public final class ElbeniaStopClickListener implements View.OnClickListener {
    public final ElbeniaPreviewView view;

    public ElbeniaStopClickListener(ElbeniaPreviewView elbeniaPreviewView) {
        this.view = elbeniaPreviewView;
    }

    @Override
    public final void onClick(View clickedView) {
        ElbeniaPreviewView elbeniaPreviewView = this.view;
        int flags = ElbeniaPreviewView.DEFAULT_FLAGS;
        Intrinsics.e(elbeniaPreviewView, "this$0");
        // The listener is read at click time, so replacing it later takes effect; if none is set,
        // the click is ignored.
        Function1<ElbeniaPreviewView.PreviewAction, Unit> clickActionListener = elbeniaPreviewView.getClickActionListener();
        if (clickActionListener != null) {
            clickActionListener.b(ElbeniaPreviewView.PreviewAction.STOP);
        }
    }
}
