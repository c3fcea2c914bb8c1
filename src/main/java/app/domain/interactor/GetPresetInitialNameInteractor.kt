/*
 * Builds a default name for a new preset from the number of stored presets.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository

class GetPresetInitialNameInteractor(private val elbeniaRepository: ElbeniaRepository) {

    suspend operator fun invoke(): String {
        val presetCount = elbeniaRepository.databaseSource.getPresetCount()
        // Four stored presets give Preset 005, and 999 give Preset 1000.
        return "Preset %03d".format(presetCount + 1)
    }
}
