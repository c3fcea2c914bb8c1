/*
 * Creates a rewarded-video ad object through the fragment's sound player, chosen by kind. Kind 0
 * uses the rewardedPadClose placement and kind 1 the interstitialRecordSave placement, both with
 * autoReload off. Any other kind throws NullPointerException. The result is returned as Any?, so
 * callers must cast it to the ad type they expect.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.appcompat.app.AppCompatActivity

import app.ui.recycler.ads.AdPlacements

internal class PadFragmentEntitlementLookup(
    private val kind: Int,
    private val fragment: PadFragment,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val soundPlayer = fragment.soundPlayer.value
                // requireActivity throws if the fragment is not attached, and the cast below
                // requires the host activity to be an AppCompatActivity; either failure happens
                // before any ad is created.
                val requireActivity = fragment.requireActivity()
                return soundPlayer.createRewardedVideo(
                    requireActivity as AppCompatActivity,
                    AdPlacements.rewardedPadClose.adUnitId,
                    autoReload = false,
                )
            }

            1 -> {
                val soundPlayer = fragment.soundPlayer.value
                val requireActivity = fragment.requireActivity()
                return soundPlayer.createRewardedVideo(
                    requireActivity as AppCompatActivity,
                    AdPlacements.interstitialRecordSave.adUnitId,
                    autoReload = false,
                )
            }

            else -> throw NullPointerException()
        }
    }
}
