package app.domain.interactor

import androidx.lifecycle.LiveData
import app.elbenia.model.Elbenia

/*
 * Hollow Java holders that the view models call like functions, joined to their logic: each
 * invoke runs the Kotlin logic over the repository the holder keeps.
 */

/** The last opened pack, updated as it changes. */
operator fun ElbeniaCacheInteractor.invoke(): LiveData<Elbenia> = elbeniaRepository.getLastOpenedElbenia()
