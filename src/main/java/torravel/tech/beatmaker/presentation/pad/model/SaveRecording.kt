/*
 * A RecordingNavAction with a file string plus interstitial and close-after-save flags.
 */
package torravel.tech.beatmaker.presentation.pad.model

data class SaveRecording(
    val showInterstitial: Boolean,
    val shouldClosePadAfterSave: Boolean,
    val file: String
) : RecordingNavAction(null)
