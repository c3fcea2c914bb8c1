/*
 * Sends SaveRecording, asking for a rewarded ad only when ab_test_more_ads is on and the user is
 * neither premium nor due the tutorial.
 */
package app.pad.viewmodels

import torravel.tech.beatmaker.presentation.pad.model.SaveRecording

suspend fun PadRecordingViewModel.saveRecordingCoroutine(shouldShare: Boolean,fileName : String) {
    val shouldShowRewardedAd = remoteConfig.getBoolean("ab_test_more_ads") &&
            !isUserPremium() && !shouldShowTutorial()
    this.navigationEvent.send(SaveRecording(shouldShowRewardedAd, shouldShare,fileName))
}
