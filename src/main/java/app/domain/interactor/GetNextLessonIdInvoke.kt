/*
 * Finds the id of the lesson after a given one: loads the soundpacks for lessonRef.first and
 * locates lessonRef.second.
 */
package app.domain.interactor

class GetNextLessonIdInvoke(
    private val interactor: ElbeniaInteractor,
    private val lessonRef: ElbeniaInteractor.ElbeniaIndexPair
) {

    suspend operator fun invoke(): Int? {
        val lessons = interactor.elbeniaRepository.getSoundpacks(lessonRef.first)
        val lessonPos = lessons.indexOfFirst { it.id == lessonRef.second }
        // Null when the id is absent or last; e.g. position 1 of 3 gives item 2's id.
        return if (lessonPos != -1 && lessonPos != lessons.size - 1) {
            lessons[lessonPos + 1].id
        } else null
    }
}
