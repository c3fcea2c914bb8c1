/*
 * Saves a lesson's wrong and missed answer counts and its score through the elbenia repository,
 * running on the Default dispatcher.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetLessonMistakesInteractor(
    private val elbeniaRepository: ElbeniaRepository
) {

    suspend operator fun invoke(lessonMistakes: LessonMistakes) = withContext(Dispatchers.Default) {
        // A count of 3 or more in either field throws IllegalArgumentException and nothing is
        // saved; 2 and below pass.
        require(lessonMistakes.wrongAnswers <= 2 && lessonMistakes.missedAnswers <= 2)
        elbeniaRepository.setLessonMistakes(
            lessonId = lessonMistakes.lessonId,
            wrongAnswers = lessonMistakes.wrongAnswers,
            missedAnswers = lessonMistakes.missedAnswers,
            score = lessonMistakes.score
        )
    }

    class LessonMistakes(
        val lessonId: Int,
        val wrongAnswers: Int,
        val missedAnswers: Int,
        val score: Int
    )
}
