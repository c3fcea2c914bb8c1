/*
 * Animator listener for a volume fade: a cancelled animation puts the player back at the stored
 * volume, and a finished one runs the onEnd callback.
 */
package app.ui.common;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final AudioPlayer player;

    public final float volume;

    public final Function0<Unit> onEnd;

    public FadeAnimatorListener(AudioPlayer player,
                                float volume,
                                Function0<Unit> onEnd) {
        this.player = player;
        this.volume = volume;
        this.onEnd = onEnd;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so onEnd runs in both cases, after the
     * volume restore.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        this.player.setVolume(this.volume);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.onEnd.invoke();
    }
}
