/*
 * Runs when a finish flow completes. It passes the interstitial controller to a shared helper,
 * hides the progress overlay if the fragment still has a view, then hands the finished data to the
 * fragment's onFinished.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import android.view.View;

import ads.manager.InterstitialController;

import app.lessons.finish.state.FinishState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressHideLambda extends Lambda implements Function0<Object> {
    public final ChallengeFragment fragment;
    public final FinishState action;

    public ProgressHideLambda(ChallengeFragment fragment, FinishState action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // The controller is taken from the fragment's delegate and cast to InterstitialController.
        q.g.b.f.a.K2((InterstitialController) fragment.interstitialControllerDelegate.getValue(), null, null, null, 7, null);
        // the view may already be destroyed
        if (fragment.getView() != null) {
            View progressOverlay = fragment.getBinding().progressOverlay;
            progressOverlay.setVisibility(View.GONE);
        }
        // The cast requires action to be a FinishState.Finished. Any other FinishState throws
        // ClassCastException here, after the overlay has already been hidden.
        fragment.onFinished(((FinishState.Finished) action).data);
        return Unit.INSTANCE;
    }
}
