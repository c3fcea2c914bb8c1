package app.domain.interactor

/**
 * Checks should "pad fx hint" be visible or not.
 * @return True - "pad fx hint" should be shown, false - "pad fx hint" mustn't be shown.
 */
internal suspend fun ShouldShowPadFxHintInteractor.shouldShowPadFxHint(): Boolean {
    val lessonsCompletedCount = userRepository.databaseDataSource.getCompletedLessonsCount()
    // Shown only after two completed lessons, and at most three times.
    if (lessonsCompletedCount < 2) return false
    val hintShowedCount = userRepository.prefsDataSource.getPadFxHintShownCount()
    return hintShowedCount < 3
}
