/*
 * Maps the interactor names LibraryViewModel uses onto holder classes through typealiases, which
 * add no new types, and gives each holder an invoke or observe. The one-shot reads suspend, and
 * two of them, the library and the genre-poll check, switch to Dispatchers.IO so a main-thread
 * caller does not block; the updatable values come back as Flows that emit for as long as they are
 * collected.
 */
package app.domain.interactor

import app.elbenia.model.Challenge
import app.elbenia.model.LibraryBanner
import app.elbenia.model.LibraryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/*
 * The names LibraryViewModel gives its interactors, pointed at the holders that its Koin
 * definition (MainViewModelDefinition) passes, and the holders joined to their logic.
 */
typealias GetLibrary = PackOrderInteractor
/**
 * Two aliases of one type, so code under either name resolves the same Koin definition.
 */
typealias GetLibraryInteractor = PackOrderInteractor
typealias ShouldShowTutorial = ShouldShowTutorialInteractor
typealias GetTutorialPackId = TutorialWrapper
typealias GetTutorialCompletionValueUpdatable = TutorialHolder
typealias IsUserPremiumUpdatable = UserRepositoryRef
typealias IsUserPremium = IsUserPremiumInteractor
typealias GetLibraryBanners = UserRepositoryCarrier
typealias GetChallenges = ChallengeInteractor
typealias WasGenrePollCompleted = WasGenrePollCompletedInteractor
typealias WasGenrePollCompletedUpdatable = UserSyncInteractor
typealias GenrePollCompeted = GenrePollCompetedInteractor

/** The library, read off the main thread (the user's genres come from the database). */
suspend operator fun PackOrderInteractor.invoke(): LibraryData =
    withContext(Dispatchers.IO) { GetLibraryInteractorSuspend(this@invoke)() }

fun TutorialHolder.observe(): Flow<Boolean> = invoke()

fun UserRepositoryRef.observe(): Flow<Boolean> = UserPremiumFlow(userRepository.databaseDataSource.observePrimary())

/**
 * Returns every LibraryBanner constant in declaration order, without reading anything from the
 * receiver.
 */
operator fun UserRepositoryCarrier.invoke(): List<LibraryBanner> = LibraryBanner.values().toList()

@Suppress("UNCHECKED_CAST")
suspend operator fun ChallengeInteractor.invoke(): List<Challenge> =
    GetChallengesSuspendLambda(challengeRepository)() as List<Challenge>

/**
 * Runs WasGenrePollCompletedContinuation as the withContext block on Dispatchers.IO and returns
 * its Boolean.
 */
suspend operator fun WasGenrePollCompletedInteractor.invoke(): Boolean =
    withContext(Dispatchers.IO, WasGenrePollCompletedContinuation(this, null) as suspend CoroutineScope.() -> Boolean)

fun UserSyncInteractor.observe(): Flow<Boolean> = userRepository.prefsDataSource.genrePollCompletedFlow()
