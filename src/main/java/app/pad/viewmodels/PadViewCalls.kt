package app.pad.viewmodels

import app.domain.interactor.ChallengeHolder
import app.domain.interactor.RateUsStateInteractor
import app.domain.interactor.ShouldOpenElbeniaRateInvoke
import app.domain.interactor.UserRepositoryWrapper
import app.elbenia.model.Challenge
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/*
 * The calls PadViewModel and PadFragment make, joined to the coroutine classes that hold their
 * logic (LoadElbeniaAction, CanGoBackDelayCoroutine, PadBannerCheck, PadWelcomeAnimationCheck,
 * FindChallengeIdAction, SetRatingAction, MarkWelcomeAnimationShown). The analytics events are
 * those of the decompiled jobs TrackPadLoadEvent, TrackSideChangedEvent and TrackElbeniaRateClickEvent.
 */
fun PadViewModel.loadElbenia() = launch { LoadElbeniaAction(this@loadElbenia)() }

fun PadViewModel.canGoBackDelayCoroutine() = launch { CanGoBackDelayCoroutine(this@canGoBackDelayCoroutine)() }

fun PadViewModel.padBannerCheck() = launch { PadBannerCheck(this@padBannerCheck)() }

fun PadViewModel.padWelcomeAnimationCheck() = launch { PadWelcomeAnimationCheck(this@padWelcomeAnimationCheck)() }

fun PadViewModel.findChallengeIdAction() = launch { FindChallengeIdAction(this@findChallengeIdAction)() }

/** The stars the user gives the pack in the rate dialog. */
fun PadViewModel.onRatingChanged(rating: Int) = launch { SetRatingAction(this@onRatingChanged, rating)() }

suspend fun PadViewModel.saveWelcomeAnimationShown(elbeniaId: Int) = welcomeAnimationWasShown(elbeniaId)

fun PadViewModel.TrackPadLoadEvent(elbenia: app.elbenia.model.Elbenia) =
    analyticsManager.trackEvent("pad_screen_load", mapOf("title" to elbenia.title, "genre" to elbenia.genre.analyticsName))

/** A side change (first, target side; second, the action that changed it). */
fun PadViewModel.sideChangeAnalyticsJob(change: Pair<String, String>) = launch {
    analyticsManager.trackEvent(
        "a_b_button",
        mapOf("title" to elbenia.title, "genre" to elbenia.genre.analyticsName, "action_type" to change.second, "target_side" to change.first)
    )
}

fun PadViewModel.trackElbeniaRateClickEvent(rating: String) {
    analyticsManager.trackEvent(
        "rate_elbenia_click",
        mapOf(
            "title" to elbenia.title,
            "genre" to elbenia.genre.analyticsName,
            "duration" to ChronoUnit.SECONDS.between(timeWhenPadWasStarted, Instant.now()),
            "rating" to rating
        )
    )
}

/** The challenge whose lessons use the pack, if any. */
suspend operator fun ChallengeHolder.invoke(elbeniaId: Int): Challenge? =
    challengeRepository.databaseDataSource.findChallengeForElbenia(elbeniaId) as Challenge?

/** Whether the pack's rate dialog is due (ShouldOpenElbeniaRateInvoke). */
suspend operator fun RateUsStateInteractor.invoke(elbeniaId: Int): Boolean = ShouldOpenElbeniaRateInvoke(this, elbeniaId)()

/** Whether the pad's welcome animation was already shown for the pack. */
suspend operator fun UserRepositoryWrapper.invoke(elbeniaId: Int): Boolean = withContext(Dispatchers.IO) {
    userRepository.prefsDataSource.containsWelcomeAnimationElbenia(elbeniaId)
}
