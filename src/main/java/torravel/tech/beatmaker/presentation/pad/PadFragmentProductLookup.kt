/*
 * Creates an interstitial ad object through the fragment's sound player, chosen by kind. Kind 0
 * uses the interstitialPadClose placement and kind 1 the interstitialRecordStart placement, both
 * with autoReload off. Any other kind throws NullPointerException. The result is returned as Any?,
 * so callers must cast it.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.appcompat.app.AppCompatActivity

import app.ui.recycler.ads.AdPlacements

internal class PadFragmentProductLookup(
    private val kind: Int,
    private val fragment: PadFragment,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // requireActivity throws if the fragment is detached, and the cast below fails
                // unless the host activity is an AppCompatActivity.
                val requireActivity = fragment.requireActivity()
                val soundPlayer = fragment.soundPlayer.value
                return soundPlayer.createInterstitial(
                    requireActivity as AppCompatActivity,
                    AdPlacements.interstitialPadClose.adUnitId,
                    autoReload = false,
                )
            }

            1 -> {
                val soundPlayer = fragment.soundPlayer.value
                val requireActivity = fragment.requireActivity()
                return soundPlayer.createInterstitial(
                    requireActivity as AppCompatActivity,
                    AdPlacements.interstitialRecordStart.adUnitId,
                    autoReload = false,
                )
            }

            else -> throw NullPointerException()
        }
    }
}
