/*
 * When run, copies the view's current Y into the tutorial view's captureY, which
 * TutorialPositionUpdater falls back to when no highlighted rectangle is available.
 */
package app.ui.tutorial2;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.view.View;

public final class TutorialCaptureYRunnable implements Runnable {
    public final View view;

    public final TutorialView tutorialView;

    public TutorialCaptureYRunnable(View view, TutorialView tutorialView) {
        this.view = view;
        this.tutorialView = tutorialView;
    }

    @Override
    public final void run() {
        View view = this.view;
        this.tutorialView.captureY = view.getY();
    }
}
