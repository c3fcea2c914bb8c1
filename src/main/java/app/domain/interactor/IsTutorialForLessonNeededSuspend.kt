package app.domain.interactor

class IsTutorialForLessonNeededSuspend(
    private val interactor: ElbeniaKeeper,
    private val lesson: ElbeniaKeeper.LessonParams
) {
    suspend operator fun invoke(): Boolean {
        val lessonData = interactor.elbeniaRepository.databaseSource.getLesson(lesson.lessonId)
        // a tutorial is only needed for the first lesson of a elbenia that hasn't been saved
        if (lessonData.position != 0) return false
        // Reached only for index 0, and true when nothing is saved under this lesson id.
        return !interactor.elbeniaRepository.prefsSource.isLessonsTutorialCompleted(lesson.lessonId)
    }
}
