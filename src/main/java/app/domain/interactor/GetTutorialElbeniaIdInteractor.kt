/*
 * Reads the tutorial repository's initial delay value on the Default dispatcher and returns it
 * untyped, while the top-level extension lets a TutorialWrapper run this interactor with its own
 * repository.
 */
package app.domain.interactor

import app.data.repository.TutorialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTutorialElbeniaIdInteractor(private val tutorialRepository: TutorialRepository) {

    suspend operator fun invoke() : Any? = withContext(Dispatchers.Default) {
        tutorialRepository.getInitialDelay()
    }
}

/**
 * TutorialWrapper (what Koin gives HomeViewModel as getTutorialElbeniaId) runs this interactor.
 */
suspend operator fun TutorialWrapper.invoke() = GetTutorialElbeniaIdInteractor(tutorialRepository)()
