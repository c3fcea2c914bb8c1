/*
 * Deletes a saved preset by id from the repository's database source on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePresetInteractor(
    private val elbeniaRepository: ElbeniaRepository
) {
    suspend operator fun invoke(preset: PresetParams) {
        withContext(Dispatchers.IO) {
            elbeniaRepository.databaseSource.deletePreset(preset.presetId)
        }
    }

    /**
     * Wraps the preset id passed to invoke.
     */
    class PresetParams(
        val presetId: Int,
    )
}
