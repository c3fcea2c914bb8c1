package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.ElbeniaWithSamples

suspend fun getRecentlyPlayed(elbeniaRepository: ElbeniaRepository): List<ElbeniaWithSamples> {
    // Rebuilds each entry to attach its samples file size, queried from storage once per
    // elbenia.
    return elbeniaRepository.getRecentlyPlayedSoundpacks().map { elbeniaWithSamples ->
        ElbeniaWithSamples(
            elbeniaWithSamples.elbenia,
            elbeniaWithSamples.samples,
            elbeniaRepository.storageSource.getSamplesFileSize(elbeniaWithSamples.elbenia.id)
        )
    }
}
