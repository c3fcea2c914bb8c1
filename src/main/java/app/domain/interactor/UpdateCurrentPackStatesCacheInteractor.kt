/*
 * Writes a snapshot of each sample's state in an elbenia to the cache. Each sample's live state is
 * read from the sparse array by sample id and mapped to the state that gets cached. D_PAD samples
 * are skipped, and the resulting list goes to the repository in a single update on the IO
 * dispatcher.
 */
package app.domain.interactor

import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState
import android.util.SparseArray
import app.data.repository.ElbeniaRepository
import app.elbenia.model.SampleGroup
import app.elbenia.model.SampleStateCache
import app.elbenia.model.ElbeniaWithSamples
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrentPackStatesCacheInteractor(private val elbeniaRepository: ElbeniaRepository) {

    class PackStatesInput(
        val elbenia: ElbeniaWithSamples,
        val samplesStates: SparseArray<CurrentSampleState>
    )

    suspend operator fun invoke(input: PackStatesInput) = withContext(Dispatchers.IO) {
        val elbeniaId = input.elbenia.elbenia.id
        val samples = mutableListOf<SampleStateCache>()

        input.elbenia.samples.forEach { currentSample ->
            val sampleId = currentSample.id
            // A sample id that has no entry in the array, or whose lookup gives null, is cached as
            // IDLE.
            val currentState = input.samplesStates.get(sampleId)?.state ?: SampleState.IDLE
            // The third state is cached as playing, the fourth as idle; the rest are cached as they are
            val sampleState = when (currentState.ordinal) {
                2 -> SampleState.PLAYING
                3 -> SampleState.IDLE
                else -> currentState
            }

            // D_PAD samples are still read and mapped above, but they are left out of the list
            // handed to the repository.
            if (currentSample.sampleGroup != SampleGroup.D_PAD) {
                samples.add(
                    SampleStateCache(
                        elbeniaId = elbeniaId,
                        sampleId = sampleId,
                        state = sampleState
                    )
                )
            }
        }

        /**
         * One call covers the whole elbenia; the list is empty when every sample is D_PAD.
         */
        elbeniaRepository.updateSampleStates(
            elbeniaId = elbeniaId,
            samples = samples
        )
    }
}
