package app.domain.interactor

import app.database.datasource.AppDao
import app.data.prefs.PrefsDataSource

/*
 * The pad hint checks as PadHintsViewModel calls them: its shouldShowSideHint (UserSettingsInteractor)
 * runs ShouldShowPadSideHintInvoke, its shouldShowFxHint (UserPolicyInteractor, named
 * ShouldShowPadFxHintInteractor by ShouldShowPadFxHintContinuation.kt) runs shouldShowPadFxHint.
 */
typealias ShouldShowPadFxHintInteractor = UserPolicyInteractor

suspend operator fun UserSettingsInteractor.invoke(): Boolean = ShouldShowPadSideHintInvoke(this)()

suspend operator fun UserPolicyInteractor.invoke(): Boolean = shouldShowPadFxHint()

/** The number of user sessions (AppDao.countAll counts the user_sessions rows). */
suspend fun AppDao.getSessionCount(): Int = countAll() as Int

suspend fun PrefsDataSource.getPadSideHintCount(): Int = getPadSideHintShownCount() as Int

/** Lessons the user has passed: those with a rating, in the packs that have passed lessons. */
suspend fun AppDao.getCompletedLessonsCount(): Int =
    (getSoundpacksWithLessonsPassed() as List<app.elbenia.model.Elbenia>).sumOf { pack ->
        (getEntriesById(pack.id) as List<app.elbenia.model.Lesson>).count { it.rating > 0 }
    }
