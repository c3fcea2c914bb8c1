/*
 * Reads the lesson whose id was fixed at construction from the database source.
 */
package app.domain.interactor

class GetLessonByIdCoroutine(
    private val interactor: ElbeniaRef,
    private val lessonId: Int
) {
    suspend operator fun invoke() = interactor.elbeniaRepository.databaseSource.getLesson(lessonId)
}
