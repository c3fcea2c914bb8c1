package app.domain.interactor

import app.data.repository.TutorialRepository

/**
 * Interactor that gets tutorial steps
 */
class GetTutorialStepsSuspendLambda(private val repository: TutorialRepository) {
    /**
     * Delegates straight to the repository, with no dispatcher switch here.
     */
    suspend operator fun invoke() = repository.getTutorialSteps()
}

/**
 * TutorialBinder (what Koin gives TutorialViewModel as getTutorialSteps) runs this interactor.
 */
suspend operator fun TutorialBinder.invoke() = GetTutorialStepsSuspendLambda(tutorialRepository)()
