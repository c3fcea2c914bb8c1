package app.domain.interactor

import app.database.datasource.AppDao

/*
 * The results screen's interactors under the names their logic files use: the holders
 * ChallengeElbeniaInteractor and ElbeniaStateInteractor carry the repositories that
 * NextElbeniaIdContinuation.kt and FirstLessonIdOfElbeniaContinuation.kt read, and the view model
 * calls them as functions.
 */
typealias GetNextElbeniaIdInteractor = ChallengeElbeniaInteractor

typealias GetFirstLessonIdOfElbeniaInteractor = ElbeniaStateInteractor

/** The next not completed pack of the challenge (NextElbeniaIdContinuation.kt). */
internal suspend operator fun ChallengeElbeniaInteractor.invoke(params: ChallengeElbeniaInteractor.ChallengeIndexPair): Int =
    getNextElbeniaId(params)

/** The id of the pack's first lesson (FirstLessonIdOfElbeniaContinuation.kt). */
internal suspend operator fun ElbeniaStateInteractor.invoke(elbeniaId: Int): Int =
    getFirstLessonIdOfElbenia(elbeniaId)

/** The pack's lessons, in this version's DAO getEntriesById. */
internal suspend fun AppDao.getSoundpacks(elbeniaId: Int) = getEntriesById(elbeniaId)

/** The pack's lessons, in this version's DAO getEntriesById. */
internal suspend fun AppDao.getLessons(elbeniaId: Int) = getEntriesById(elbeniaId)

/** The pack's played lessons: one mistakes row is stored per lesson played to its end. */
internal suspend fun AppDao.getCompletedLessons(elbeniaId: Int) = getLessonsMistakes(elbeniaId)

/** Clears the mistakes of the pack's lessons (this version's resetLessonsMistakesOfElbenia). */
internal suspend fun AppDao.resetLessonsMistakes(elbeniaId: Int) = resetLessonsMistakesOfElbenia(elbeniaId)
