/*
 * A RecordState variant holding a time string, passing null to its parent.
 */
package torravel.tech.beatmaker.presentation.pad.model

data class Recording(
    val time: String
) : RecordState(null)
