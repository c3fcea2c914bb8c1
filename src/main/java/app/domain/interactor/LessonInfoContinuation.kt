package app.domain.interactor

import app.elbenia.model.LessonInfo

/**
 * Throws NoSuchElementException when no elbenia in the list has id range.end.
 */
suspend fun ElbeniaRangeHolder.lessonInfo(range: ElbeniaRangeHolder.IndexRange): LessonInfo {
    val lessons = elbeniaRepository.getSoundpacks(range.start)
    return LessonInfo(lessons.first { it.id == range.end }.position, lessons.size)
}
