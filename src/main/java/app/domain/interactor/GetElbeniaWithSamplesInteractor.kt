/*
 * Loads one elbenia with its samples from the repository on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.ElbeniaWithSamples
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetElbeniaWithSamplesInteractor(private val repository : ElbeniaRepository) {

    /**
     * The result can be null and is passed back unchanged from the repository.
     */
    suspend fun loadElbeniaWithSamples(elbeniaId: Int): ElbeniaWithSamples? =
        withContext(Dispatchers.IO) {
            repository.getElbeniaWithSamples(elbeniaId)
        }



}
