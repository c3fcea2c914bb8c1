/*
 * Click listener that forwards a press to the preview view's action listener as a PLAY action.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaPlayClickListener implements View.OnClickListener {
    public final ElbeniaPreviewView view;

    public ElbeniaPlayClickListener(ElbeniaPreviewView elbeniaPreviewView) {
        this.view = elbeniaPreviewView;
    }

    @Override
    public final void onClick(View clickedView) {
        ElbeniaPreviewView elbeniaPreviewView = this.view;
        int flags = ElbeniaPreviewView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(elbeniaPreviewView, "this$0");
        // The listener is fetched at click time, so one set or replaced after construction is
        // used, and a null listener makes the click a no-op.
        Function1<ElbeniaPreviewView.PreviewAction, Unit> clickActionListener = elbeniaPreviewView.getClickActionListener();
        if (clickActionListener != null) {
            clickActionListener.invoke(ElbeniaPreviewView.PreviewAction.PLAY);
        }
    }
}
