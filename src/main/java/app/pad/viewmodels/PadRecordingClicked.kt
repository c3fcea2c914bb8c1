/*
 * Emits StartRecording, asking for an interstitial only when remote config enables
 * ab_test_more_ads for a non-premium user with no tutorial due.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.StartRecording

class PadRecordingClicked(
    private val viewModel: PadRecordingViewModel,
) {
    operator suspend fun invoke() {
        viewModel.navigationEvent.value = StartRecording(
            showInterstitial = viewModel.remoteConfig.isEnabled("ab_test_more_ads") &&
                    !viewModel.isUserPremium() &&
                    !viewModel.shouldShowTutorial(),
        )
    }
}
