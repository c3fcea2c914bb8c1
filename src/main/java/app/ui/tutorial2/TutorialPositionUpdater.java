/*
 * Computes a vertical position for a view from the tutorial's currently selected highlight
 * rectangle, using its bottom and top edges as the two candidate anchors, with captureY in place
 * of either edge when there is no selected view or rectangle.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.graphics.RectF;
import android.view.View;

import app.ui.tutorial.TutorialHighlight;

public final class TutorialPositionUpdater implements Runnable {
    public final View view;

    public final TutorialView tutorialView;

    public TutorialPositionUpdater(View view,
                                   TutorialView tutorialView) {
        this.view = view;
        this.tutorialView = tutorialView;
    }

    @Override
    public final void run() {
        View view = this.view;
        TutorialHighlight.HighlightedView selectedView = this.tutorialView.getViewConfig().findSelectedView();
        Float top = null;
        RectF bottomRect;
        Float bottom;
        if (selectedView != null && (bottomRect = selectedView.rect) != null) {
            bottom = bottomRect.bottom;
        } else {
            bottom = null;
        }
        float belowY;
        if (bottom == null) {
            belowY = this.tutorialView.captureY;
        } else {
            belowY = bottom;
        }
        TutorialHighlight.HighlightedView selectedView2 = this.tutorialView.getViewConfig().findSelectedView();
        if (selectedView2 != null) {
            RectF topRect = selectedView2.rect;
            if (topRect != null) {
                top = topRect.top;
            }
        }
        // The fit test is strict: with height 200, belowY 900 and maxHeight 1000, 1100 is not less
        // than 1000, so the view goes to top 700 minus 200, i.e. Y 500; a sum exactly equal to
        // maxHeight also counts as not fitting.
        float aboveY = top == null ? this.tutorialView.captureY : top.floatValue();
        // Place the view below the highlighted area if it fits, otherwise above it.
        view.setY(!(view.getHeight() + belowY < this.tutorialView.maxHeight) ? aboveY - view.getHeight() : belowY);
    }
}
