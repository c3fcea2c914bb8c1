/*
 * Applies a ValueAnimator's float values to the audio player's volume, but only when a value is at
 * least 0.1 above the shared last volume; smaller steps or drops just update that volume.
 */
package app.ui.common

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class VolumeAnimatorListener(
    private val lastVolume: Ref.FloatRef,
    private val player: AudioPlayer,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val newValue = valueAnimator.animatedValue as Float
        if (newValue - lastVolume.element < 0.1f) {
            lastVolume.element = newValue
        } else {
            player.setVolume(newValue)
        }
    }

}
