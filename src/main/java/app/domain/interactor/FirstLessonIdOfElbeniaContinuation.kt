package app.domain.interactor

/**
 * Gets ID of first lesson of elbenia.
 */
internal suspend fun GetFirstLessonIdOfElbeniaInteractor.getFirstLessonIdOfElbenia(elbeniaId: Int) =
    elbeniaRepository.getSoundpacks(elbeniaId).first().id
