package app.pad.viewmodels

import app.domain.interactor.ChallengeHolder
import app.domain.interactor.GetChallengeByElbeniaIdSuspendLambda
import app.domain.interactor.RateUsStateInteractor
import app.domain.interactor.ShouldOpenElbeniaRateInvoke
import app.domain.interactor.UserRepositoryWrapper
import app.domain.interactor.WelcomeAnimationShownCoroutine
import app.elbenia.model.Challenge
import app.ui.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The calls PadViewModel and PadFragment make, joined to the coroutine classes that hold their
 * logic (LoadElbeniaAction, CanGoBackDelayCoroutine, PadBannerCheck, PadWelcomeAnimationCheck,
 * FindChallengeIdAction, SetRatingAction, MarkWelcomeAnimationShown, SideChangeAnalyticsJob,
 * TrackElbeniaRateClickEvent, GetChallengeByElbeniaIdSuspendLambda, WelcomeAnimationShownCoroutine).
 */
fun PadViewModel.loadElbenia() = launch { LoadElbeniaAction(this@loadElbenia)() }

fun PadViewModel.canGoBackDelayCoroutine() = launch { CanGoBackDelayCoroutine(this@canGoBackDelayCoroutine)() }

fun PadViewModel.padBannerCheck() = launch { PadBannerCheck(this@padBannerCheck)() }

fun PadViewModel.padWelcomeAnimationCheck() = launch { PadWelcomeAnimationCheck(this@padWelcomeAnimationCheck)() }

fun PadViewModel.findChallengeIdAction() = launch { FindChallengeIdAction(this@findChallengeIdAction)() }

/** The stars the user gives the pack in the rate dialog. */
fun PadViewModel.onRatingChanged(rating: Int) = launch { SetRatingAction(this@onRatingChanged, rating)() }

suspend fun PadViewModel.saveWelcomeAnimationShown(elbeniaId: Int) = welcomeAnimationWasShown(elbeniaId)

/** A side change (first, target side; second, the action that changed it), tracked by SideChangeAnalyticsJob. */
suspend fun PadViewModel.sideChangeAnalyticsJob(change: Pair<String, String>) =
    (SideChangeAnalyticsJob(this, null) as suspend (Pair<String, String>) -> Unit)(change)

fun PadViewModel.trackElbeniaRateClickEvent(rating: String) =
    launch(block = TrackElbeniaRateClickEvent(this, rating, null) as suspend CoroutineScope.() -> Unit)

/** The challenge whose lessons use the pack, if any. */
suspend operator fun ChallengeHolder.invoke(elbeniaId: Int): Challenge? =
    GetChallengeByElbeniaIdSuspendLambda(challengeRepository, elbeniaId)() as Challenge?

/** Whether the pack's rate dialog is due (ShouldOpenElbeniaRateInvoke). */
suspend operator fun RateUsStateInteractor.invoke(elbeniaId: Int): Boolean = ShouldOpenElbeniaRateInvoke(this, elbeniaId)()

/** Whether the pad's welcome animation was already shown for the pack. */
suspend operator fun UserRepositoryWrapper.invoke(elbeniaId: Int): Boolean =
    withContext(Dispatchers.IO, WelcomeAnimationShownCoroutine(this, elbeniaId, null) as suspend CoroutineScope.() -> Boolean)
