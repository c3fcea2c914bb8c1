/*
 * Builds a named preset from a pad snapshot and inserts it through the elbenia repository's
 * database source, returning the Long that insertPreset gives back. Samples in the D_PAD group are
 * dropped before any state is read.
 */
package app.domain.interactor

import torravel.tech.beatmaker.domain.model.SampleState
import app.elbenia.model.Preset
import app.elbenia.model.SampleGroup
import app.elbenia.model.SampleStateCache

class SavePresetCoroutine(
    private val params: PadStateInteractor.PadSnapshot,
    private val interactor: PadStateInteractor
) {
    suspend operator fun invoke(): Long {
        // params.elbenia destructures into the elbenia and its list of samples.
        val (elbenia, samples) = params.elbenia
        val elbeniaId = elbenia.id
        val cache = samples.filter {
            it.sampleGroup != SampleGroup.D_PAD
        }.map { sample ->
            val state = params.samplesStates[sample.id]
            // A sample with no entry in samplesStates, or with a null state there, is stored as
            // IDLE.
            val currentState = state?.state ?: SampleState.IDLE
            // States with ordinal 2 and 3 are saved as PLAYING and IDLE
            val sampleState = when (currentState.ordinal) {
                2 -> SampleState.PLAYING
                3 -> SampleState.IDLE
                else -> currentState
            }
            SampleStateCache(
                elbeniaId = elbeniaId,
                sampleId = sample.id,
                state = sampleState
            )
        }
        // One cache entry per remaining sample, each tagged with the snapshot's elbenia id.
        val preset = Preset(
            name = params.name,
            elbeniaId = elbeniaId,
            samplesState = cache
        )
        return interactor.elbeniaRepository.databaseSource.insertPreset(preset)
    }
}
