/*
 * Describes one sample: its ids, group, file path, looping flag and initial state, which defaults
 * to 0.
 */
package torravel.tech.beatmaker.utils.garleRex.model

data class NativeSample(
    val id: Int,
    val sampleSectionId: Int,
    val sampleGroup: String,
    val filePath: String,
    val isLooping: Boolean,
    val initialState: Int = 0,
)
