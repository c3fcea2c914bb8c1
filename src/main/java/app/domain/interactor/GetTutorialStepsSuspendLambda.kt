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
