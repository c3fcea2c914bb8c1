/*
 * A RecordingNavAction holding only an interstitial flag, passing null to its parent.
 */
package torravel.tech.beatmaker.presentation.pad.model

data class StartRecording(
    val showInterstitial: Boolean
) : RecordingNavAction(null)
