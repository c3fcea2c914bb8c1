/*
 * Extension that asks the interactor's repository whether an elbenia is saved.
 */
package app.domain.interactor

suspend fun IsElbeniaSavedInteractor.isElbeniaSaved(elbeniaId: Int) = elbeniaRepository.isElbeniaSaved(elbeniaId)
