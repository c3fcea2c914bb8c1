/*
 * A RecordingNavAction carrying a file name and a close-after-save flag, passing null upward.
 */
package torravel.tech.beatmaker.presentation.pad.model

data class SaveRecordDialog(
    val fileName: String,
    val shouldClosePadAfterSave: Boolean
) : RecordingNavAction(null)
