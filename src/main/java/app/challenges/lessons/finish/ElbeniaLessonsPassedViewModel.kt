/*
 * Backs the result screen shown after an elbenia's lessons are passed within a challenge. On
 * creation it loads the three rating fractions in parallel, then the elbenia, the id of the next
 * elbenia and the challenge, and finally logs a load event. Screen data is exposed as read-only
 * state flows, while navigation outcomes go out once through a shared event flow. The replay and
 * focus helpers in this package reach that flow and the interactors through internal members.
 * Closing logs a click and emits Loading.
 */
package app.challenges.lessons.finish

import app.analytics.AnalyticsManager
import app.lessons.finish.state.FinishState
import app.domain.interactor.ChallengeElbeniaInteractor
import app.domain.interactor.GetChallengeByIdInteractor
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.LessonRatingFraction
import app.domain.interactor.ResetLessonsMistakesOfElbeniaInteractor
import app.domain.interactor.SetFocusedElbeniaIdInteractor
import app.domain.interactor.ElbeniaStateInteractor
import app.domain.interactor.invoke
import app.elbenia.model.Challenge
import app.elbenia.model.MistakeType
import app.elbenia.model.Elbenia
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class ElbeniaLessonsPassedViewModel(
    internal val elbeniaId: Int,
    internal val challengeId: Int,
    getElbeniaRatingFraction: LessonRatingFraction,
    internal val resetLessonMistakesForElbenia: ResetLessonsMistakesOfElbeniaInteractor,
    internal val getFirstLessonIdOfElbenia: ElbeniaStateInteractor,
    private val getElbenia: GetElbeniaInteractor,
    private val getNextElbeniaId: ChallengeElbeniaInteractor,
    internal val setFocusedElbeniaId: SetFocusedElbeniaIdInteractor,
    internal val isUserPremium: IsUserPremiumInteractor,
    private val getChallengeById: GetChallengeByIdInteractor,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Null until the init coroutine loads it, so events tracked before then carry a null challenge
     * title.
     */
    private var challenge: Challenge? = null
    private val mutableElbenia = MutableStateFlow<Elbenia?>(null)
    val elbenia = mutableElbenia.asStateFlow()

    /**
     * Holds total, accuracy and timing in that order, and all three are zero until loaded.
     */
    private val mutableRatings = MutableStateFlow<Triple<Float, Float, Float>>(
        Triple(0f, 0f, 0f),
    )
    val ratings = mutableRatings.asStateFlow()
    private val mutableFocusedElbeniaId = MutableStateFlow<Int?>(null)
    val focusedElbeniaId = mutableFocusedElbeniaId.asStateFlow()

    /**
     * Fractions are multiplied by 3 to give star values, so a total of 0.5 is sent as 1.5 stars.
     */
    private fun analyticsParams(): Map<String, Any?> {
        val (totalRating, accuracyRating, timingRating) = ratings.value
        return mapOf(
            "elbenia" to elbenia.value?.title,
            "challenge" to challenge?.title,
            "stars" to (3 * totalRating),
            "accuracy" to (3 * accuracyRating),
            "timing" to (3 * timingRating),
        )
    }

    /**
     * tryEmit never suspends here. With no replay, events sent while nothing collects are lost,
     * and the one extra slot holds a single event for a slow collector.
     */
    internal val events = MutableSharedFlow<FinishState>(extraBufferCapacity = 1)
    val eventsFlow = events.asSharedFlow()
    fun trackResultAction(action: String) {
        analyticsManager.trackEvent(
            name = "lessons_result_click",
            body = analyticsParams() + mapOf("action" to action)
        )
    }

    init {
        launch {
            val params = { ratingType: MistakeType ->
                LessonRatingFraction.RatingParams(elbeniaId, ratingType)
            }
            // The three lookups run concurrently and each takes only the first value of its flow,
            // so the ratings are a snapshot and later changes are not shown.
            val total = async { getElbeniaRatingFraction.ratingFractionFlow(params(MistakeType.TOTAL)).first() }
            val accuracy = async { getElbeniaRatingFraction.ratingFractionFlow(params(MistakeType.ACCURACY)).first() }
            val timing = async { getElbeniaRatingFraction.ratingFractionFlow(params(MistakeType.TIMING)).first() }
            mutableRatings.value = Triple(
                total.await(),
                accuracy.await(),
                timing.await(),
            )
            mutableElbenia.value = getElbenia(elbeniaId)
            // Stays null when there is no next elbenia, and FocusNextElbenia then stores
            // nothing.
            mutableFocusedElbeniaId.value = getNextElbeniaId(
                ChallengeElbeniaInteractor.ChallengeIndexPair(
                    challengeId,
                    elbeniaId
                )
            )
            challenge = getChallengeById(challengeId)
            // Sent last so the params carry the elbenia, challenge and ratings just loaded.
            analyticsManager.trackEvent(name = "lessons_result_load", body = analyticsParams())
        }
    }

    /**
     * Logs the close click with the current params before asking the screen to leave via Loading.
     */
    fun quit() = launch {
        trackResultAction(action = "close")
        events.tryEmit(FinishState.Loading())
    }
}
