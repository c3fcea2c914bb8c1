/*
 * Loads the data for one challenge's lessons screen and exposes it as read-only state flows.
 * Construction starts three independent coroutines. The first fetches the elbenia, the second
 * loads the lessons through loadLessons, and the third fetches the challenge and then logs the
 * screen-load event. They can finish in any order, so observers must handle a null elbenia and a
 * Loading lessons state.
 */
package app.challenges.lessons.viewmodel

import app.analytics.AnalyticsManager
import app.common.Resource
import app.data.repository.LessonsFlowCoroutine
import app.domain.interactor.GetChallengeByIdInteractor
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.ElbeniaAccess
import app.elbenia.model.Challenge
import app.elbenia.model.Lesson
import app.elbenia.model.Elbenia
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LessonsListViewModel(
    private val challengeId: Int,
    private val level: Int,
    private val isPad: Boolean,
    getElbenia: GetElbeniaInteractor,
    private val getLessonsFlow: ElbeniaAccess,
    private val getChallengeById: GetChallengeByIdInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val elbeniaState: MutableStateFlow<Elbenia?> = MutableStateFlow(null)
    val elbeniaFlow = elbeniaState.asStateFlow()

    /**
     * Starts as Loading, so the screen shows progress before the first emission.
     */
    private val lessonsState: MutableStateFlow<Resource<List<Lesson>>> = MutableStateFlow(Resource.Loading)
    val lessonsFlow = lessonsState.asStateFlow()

    var challenge: Challenge? = null

    init {
        launch {
            // This runs concurrently with the lessons load, so elbeniaFlow stays null until it
            // finishes.
            elbeniaState.value = getElbenia(challengeId)
        }
        loadLessons()
        launch {
            challenge = getChallengeById(level)
            // The event is sent only after the challenge loads, so its title and elbenia count
            // are included. They are null if it was not found.
            analyticsManager.trackEvent(
                "lessons_screen_load",
                analyticsParams()
            )
        }
    }

    /**
     * Reads the challenge field, so the challenge values are null if this is called before the
     * challenge loads. The source is pad when isPad is set, and ls_screen otherwise.
     */
    fun analyticsParams(): Map<String, Any?> {
        val source = if (isPad) "pad" else "ls_screen"
        return mapOf(
            "challenge" to challenge?.title,
            "soundpacks_amount" to challenge?.soundpacks?.size,
            "source" to source
        )
    }

    /**
     * Each call resets the state to Loading and runs the repository flow on the IO dispatcher.
     * Each emitted list is mapped to Success. A failure inside the flow becomes Error through
     * catch, and one raised outside it becomes Error through onError.
     */
    fun loadLessons() = launch(block = {
        lessonsState.value = Resource.Loading
        flow(LessonsFlowCoroutine(challengeId, getLessonsFlow.elbeniaRepository)).flowOn(Dispatchers.IO)
            .map<List<Lesson>, Resource<List<Lesson>>> { lessons ->
                // The last unlocked lesson becomes the active one
                if (lessons.isNotEmpty()) {
                    // The flag is set on the lesson object itself. With lessons A and B unlocked
                    // and C locked, B becomes active. If no lesson is unlocked, last throws and
                    // catch emits Error.
                    lessons.last { it.isUnlocked }.isActive = true
                }
                Resource.Success(lessons)
            }
            .catch { emit(Resource.Error) }
            .collect { lessonsState.value = it }
    }, onError = {
        lessonsState.value = Resource.Error; true
    })


    /** The analytics the screen's listeners (Java) log to. */
    @JvmField
    val analytics: AnalyticsManager = analyticsManager
}
