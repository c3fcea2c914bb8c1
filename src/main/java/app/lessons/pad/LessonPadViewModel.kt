/*
 * Runs one pad lesson screen. On creation it loads the lesson, its step info and the elbenia's
 * samples, may show a timed tutorial, and sets the locked flag from premium status. Each tap on
 * padEvents goes to two collectors: one toggles the tapped sample's group in garleRex and records
 * the returned states, the other scores the tap against the prompted step items. Steps are taken
 * from stepQueue by setupNextLessonStep, which prompts samples with START or WAIT_N_TAP timing
 * states; an empty queue stores the mistakes and emits the result. sampleStateMap is the shared
 * mutable state, republished through sampleStates after each change.
 */
package app.lessons.pad

import torravel.tech.beatmaker.domain.model.LessonSampleState
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import torravel.tech.beatmaker.utils.garleRex.model.PadAction
import android.util.SparseArray
import app.analytics.AnalyticsManager
import app.domain.interactor.GetChallengeByIdInteractor
import app.domain.interactor.GetElbeniaWithSamplesInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.MarkElbeniaHasOpenedLessonsInteractor as MarkElbeniaOpenedLessonsInteractor
import app.domain.interactor.MarkElbeniaHasPassedLessonsInteractor as MarkElbeniaPassedLessonsInteractor
import app.domain.interactor.SetLessonMistakesInteractor
import app.domain.interactor.ElbeniaGate
import app.domain.interactor.ElbeniaInteractor
import app.domain.interactor.ElbeniaKeeper
import app.domain.interactor.ElbeniaRangeHolder
import app.domain.interactor.ElbeniaRef
import app.lesson.passed.*
import app.lesson.result.LessonCurrentSampleState
import app.lesson.result.LessonResult
import app.lesson.result.LessonResultState
import app.lessons.finish.state.FinishState
import app.elbenia.model.Challenge
import app.elbenia.model.Lesson
import app.elbenia.model.LessonData
import app.elbenia.model.LessonInfo
import app.elbenia.model.Sample
import app.elbenia.model.SampleGroup
import app.elbenia.model.ElbeniaWithSamples
import app.elbenia.model.StepItem
import app.ui.BaseViewModel
import app.ui.launch
import app.ui.recycler.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.Queue
import kotlin.math.floor

/**
 * elbeniaId, lessonId and challengeId fix what is loaded in init; every interactor is called from
 * coroutines in this view model's scope.
 */
class LessonPadViewModel(
    val elbeniaId: Int,
    val lessonId: Int,
    val challengeId: Int,
    private val garleRex: GarleRex,
    private val getElbeniaWithSamples: GetElbeniaWithSamplesInteractor,
    private val getLessonById: ElbeniaRef,
    private val setLessonMistakes: SetLessonMistakesInteractor,
    private val isTutorialForLessonNeeded: ElbeniaKeeper,
    private val setTutorialForLessonShown: ElbeniaGate,
    private val getNextLessonId: ElbeniaInteractor,
    private val getLessonInfo: ElbeniaRangeHolder,
    internal val isUserPremium: IsUserPremiumInteractor,
    private val getChallengeById: GetChallengeByIdInteractor,
    private val analyticsManager: AnalyticsManager,
    private val markElbeniaHasPassedLessons: MarkElbeniaPassedLessonsInteractor,
    private val markElbeniaHasOpenedLessons: MarkElbeniaOpenedLessonsInteractor,
) : BaseViewModel() {

    /**
     * With 64 extra slots, a tryEmit from the UI succeeds without suspending until 64 taps are
     * waiting; each of the two collectors in init receives every tap.
     */
    val padEvents = MutableSharedFlow<Sample>(extraBufferCapacity = 64)
    /**
     * Keyed by sample id and changed in place; the map instance itself is never replaced.
     */
    private val sampleStateMap = SparseArray<LessonCurrentSampleState>()
    /**
     * Each publish wraps the same map in a new holder, because assigning an equal value to a
     * StateFlow is dropped.
     */
    private val mutableSampleStates = MutableStateFlow<ValueHolder<SparseArray<LessonCurrentSampleState>>?>(null)
    val sampleStates = mutableSampleStates.asStateFlow()

    private val mutableElbenia = MutableStateFlow<ElbeniaWithSamples?>(null)
    val elbenia = mutableElbenia.asStateFlow()

    private val actions = MutableSharedFlow<LessonResultState>(extraBufferCapacity = 1)
    val actionsFlow = actions.asSharedFlow()

    /**
     * Refilled from lesson.steps by resetLessonState; setupNextLessonStep polls one step per call.
     */
    private val stepQueue: Queue<LessonData> = LinkedList()
    /**
     * Collects the items of every step prompted so far; it is only cleared by resetLessonState, so
     * it grows across steps.
     */
    private val stepSamples = mutableListOf<StepItem>()

    /**
     * Items already hit; a step counts as done when this contains all of stepSamples.
     */
    private val allSamples = mutableListOf<StepItem>()
    /**
     * Holds the timeout job launched for each WAIT_N_TAP sample, keyed by sample id.
     */
    private var fadeJobs: MutableMap<Int, Job> = mutableMapOf()

    private val mutableCurrentStep = MutableStateFlow<LessonInfo?>(null)
    val currentStep = mutableCurrentStep.asStateFlow()

    /**
     * Both counters are zeroed by resetLessonState and checked by checkMistakesOverflow.
     */
    private var wrongStepTaps = 0
    private var wrongSampleTaps = 0

    /**
     * Emits true when the tutorial starts and false about 3 s later.
     */
    private val mutableTutorialLoading = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val tutorialLoading = mutableTutorialLoading.asSharedFlow()

    private var challenge: Challenge? = null
    /**
     * Stays null until the last step is done and the finish coroutine fetches it.
     */
    internal var nextLessonId: Int? = null
    /**
     * Post-incremented in trackPadLoad, so the first report sends 0.
     */
    private var reloadCount = 0
    @JvmField var hasLoaded = false

    /**
     * Set to the inverse of premium status after loading; setLocked can override it later.
     */
    private val mutableIsLocked = MutableStateFlow(false)
    val isLocked = mutableIsLocked.asStateFlow()

    internal val premiumDialogEvents = MutableSharedFlow<FinishState>(extraBufferCapacity = 1)
    val premiumDialogEventsFlow = premiumDialogEvents.asSharedFlow()
    lateinit var lesson: Lesson
    lateinit var elbeniaWithSamples: ElbeniaWithSamples

    /**
     * The tap and pad-update collectors start before the loading coroutine, so a tap can reach
     * toggleSample before loadLesson has set elbeniaWithSamples.
     */
    init {
        padEvents
            .onEach { toggleSample(it) }
            .launchIn(scope)

        // Each tap is also scored against the lesson's steps (scoreTap).
        padEvents
            .onEach { scoreTap(it) }
            .launchIn(scope)

        // A pad update carries no state used here; it only republishes the current map.
        garleRex.getPadUpdates()
            .onEach { onPadUpdates(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)

        // The challenge is fetched first so that the analytics params of the later tracking events
        // carry its title.
        launch {
            challenge = getChallengeById(challengeId)

            loadLesson()

            val isTutorialNeeded = isTutorialForLessonNeeded(ElbeniaKeeper.LessonParams(lessonId))

            // Both branches end by setting the lock and tracking the pad load; the tutorial branch
            // sets the lock first.
            if (!isTutorialNeeded) {
                trackPadLoad()
                mutableIsLocked.value = !isUserPremium()
            } else {
                analyticsManager.trackEvent("lessons_tutorial_load", getAnalyticsParams())
                mutableTutorialLoading.tryEmit(true)

                // Recorded before the wait, so the tutorial counts as shown even if the coroutine
                // is cancelled during the delay.
                setTutorialForLessonShown(lessonId)

                delay(3_000L)

                mutableTutorialLoading.tryEmit(false)

                mutableIsLocked.value = !isUserPremium()

                trackPadLoad()
            }

            // Position 0 is the first lesson of the elbenia; opening it flags the elbenia as
            // having opened lessons.
            if (lesson.position == 0) {
                markElbeniaHasOpenedLessons(MarkElbeniaOpenedLessonsInteractor.OpenedLessonsParams(elbeniaId))
            }
        }
    }

    private suspend fun onPadUpdates(action: PadAction) {
        publishSampleStates()
    }

    /**
     * Toggles the tapped sample's group and stores one new state, timestamped now, per action
     * garleRex returns.
     */
    private suspend fun toggleSample(sample: Sample) {
        // don't play DPad samples
        if (sample.sampleGroup == SampleGroup.D_PAD) return

        val toggleResult = when (sample.sampleGroup) {
            SampleGroup.D_PAD -> {
                withContext(Dispatchers.Default) {
                    resetGroupSampleStates(sample)
                }
                garleRex.toggleSamples(samplesId = intArrayOf(sample.id))
            }
            else -> {
                // Every sample of the tapped group, the tapped one included, is passed to
                // garleRex; for a group with ids 3, 5 and 7, tapping 5 toggles all three.
                val sameChannelSamplesToToggle = withContext(Dispatchers.Default) {
                    sameChannelSamplesToToggle(sample)
                }
                // update all samples that are stopped by this current sample
                garleRex.toggleSamples(samplesId = sameChannelSamplesToToggle)
            }
        }

        // Each action overwrites that id's entry, which replaces any START or WAIT_N_TAP prompt
        // state set for it.
        toggleResult.forEach { action ->
            sampleStateMap.put(
                action.sampleId,
                LessonCurrentSampleState(
                    sampleState = action.newState.toLessonSampleState(),
                    changeTimestamp = System.currentTimeMillis()
                )
            )
        }

        publishSampleStates()
    }

    /**
     * Scores a tap against the items prompted so far (stepSamples, which keeps earlier steps'
     * items). A sample the step does not prompt is a wrong step tap, stored as an accuracy mistake
     * (LessonResult, lesson_mistakes); a prompted sample is a hit, and tapped while still prompted
     * WAIT_N_TAP but after its timestampEnd also a wrong sample tap, stored as a timing mistake.
     * Once every prompted item is hit (allSamples) the next step is set up; after the last step
     * that ends the lesson. Taps before the first step and after the last are not scored. The
     * WAIT_N_TAP prompts' end times are kept when the step is set up (promptEnds), since a tap's
     * toggle of its whole group restates the other samples.
     */
    private val promptEnds = mutableMapOf<Int, Long>()

    private fun scoreTap(sample: Sample) {
        // Before the first step both lists are empty and containsAll is true, which is how
        // unprompted taps are skipped.
        if (allSamples.containsAll(stepSamples)) return
        // Keys match ignoring case, and one tap can cover several items that share a key.
        val items = stepSamples.filter { it.key.equals(sample.key, true) }
        if (items.isEmpty()) {
            wrongStepTaps++
            checkMistakesOverflow()
            return
        }
        val end = promptEnds[sample.id]
        if (end != null && System.currentTimeMillis() > end) {
            wrongSampleTaps++
            checkMistakesOverflow()
        }
        allSamples.addAll(items)
        if (allSamples.containsAll(stepSamples)) {
            // The next step is set up first so that its prompt states are in sampleStateMap when
            // the end times are read below.
            setupNextLessonStep()
            promptEnds.clear()
            for (item in stepSamples) {
                // Items whose key matches no sample are skipped.
                val id = findSample(item.key)?.id ?: continue
                val prompt = sampleStateMap[id]
                if (prompt?.state == LessonSampleState.WAIT_N_TAP) promptEnds[id] = prompt.timestampEnd
            }
        }
    }

    /**
     * Sets every other sample of the same group to IDLE with the current time.
     */
    private fun resetGroupSampleStates(sample: Sample) {
        elbeniaWithSamples.samples
            .filter { it.sampleGroup == sample.sampleGroup && it.id != sample.id }
            .forEach {
                sampleStateMap.put(
                    it.id,
                    LessonCurrentSampleState(
                        sampleState = LessonSampleState.IDLE,
                        changeTimestamp = System.currentTimeMillis()
                    )
                )
            }
    }

    /**
     * Ids of all samples in the tapped sample's group, including the tapped one, in list order.
     */
    private fun sameChannelSamplesToToggle(sample: Sample): IntArray =
        elbeniaWithSamples.samples
            .filter { it.sampleGroup == sample.sampleGroup }
            .map { it.id }
            .toIntArray()

    /**
     * If no elbenia is returned, elbeniaWithSamples stays uninitialized and sampleStateMap stays
     * empty. The lesson is reset without starting, so the first step is only prompted once
     * resetLessonState(true) or setupNextLessonStep is called.
     */
    private suspend fun loadLesson() {

        // Must be set before resetLessonState, which reads lesson.steps.
        lesson = getLessonById(lessonId)

        mutableCurrentStep.value = getLessonInfo(ElbeniaRangeHolder.IndexRange(elbeniaId, lessonId))

        val sp = getElbeniaWithSamples(elbeniaId)
        if (sp != null) {
            elbeniaWithSamples = sp
            mutableElbenia.value = elbeniaWithSamples

            elbeniaWithSamples.samples.forEach {
                sampleStateMap.put(
                    it.id,
                    LessonCurrentSampleState(
                        sampleState = LessonSampleState.IDLE,
                        changeTimestamp = System.currentTimeMillis()
                    )
                )
            }
        }
        resetLessonState(false)
    }

    /**
     * Launched so callers need not suspend on the one-slot buffer.
     */
    private fun emitAction(action: LessonResultState) = launch {
        actions.emit(action)
    }

    /**
     * Returns the first sample whose key matches ignoring case, or null.
     */
    private fun findSample(key: String) = elbeniaWithSamples.samples.find { it.key.equals(key, true) }

    private fun getAnalyticsParams() = mapOf<String, Any?>(
        "challenge" to challenge?.title,
        "lesson_id" to lessonId,
        "elbenia" to if (::elbeniaWithSamples.isInitialized) elbeniaWithSamples.elbenia.title else null
    )

    /**
     * Restores the queue and clears counters, hits, prompts, jobs and end times; with startLesson
     * true it also prompts the first step.
     */
    fun resetLessonState(startLesson: Boolean) {
        stepQueue.clear()
        stepQueue.addAll(lesson.steps)
        wrongSampleTaps = 0
        wrongStepTaps = 0
        allSamples.clear()
        stepSamples.clear()
        fadeJobs.clear()
        promptEnds.clear()
        if (startLesson) {
            setupNextLessonStep()
        }
    }

    fun setupNextLessonStep() {
        val step = stepQueue.poll()
        if (step == null) {
            // no steps left: the lesson is finished
            launch {
                // Counts items over all steps, so steps of 2 and 3 items give 5.
                val totalSamples = lesson.steps.sumOf { it.items.size }
                setLessonMistakes(
                    SetLessonMistakesInteractor.LessonMistakes(lessonId, wrongStepTaps, wrongSampleTaps, totalSamples)
                )

                nextLessonId = getNextLessonId(ElbeniaInteractor.ElbeniaIndexPair(elbeniaId, lessonId))

                // Waits four beats, taking beatDuration as milliseconds: a beatDuration of 500
                // waits 2000 ms.
                delay(elbeniaWithSamples.elbenia.beatDuration.toLong() * 4)

                // Relies on getLessonInfo having returned a value in loadLesson.
                val info = currentStep.value!!
                val result = LessonResult(
                    wrongStepTaps,
                    wrongSampleTaps,
                    totalSamples,
                    info.position,
                    info.totalCount,
                    lessonId,
                    elbeniaWithSamples.elbenia.title,
                    challenge?.title ?: ""
                )
                emitAction(LessonResultState.Success(result))

                // Passing the first lesson (position 0) flags the elbenia as having passed
                // lessons.
                if (lesson.position == 0) {
                    markElbeniaHasPassedLessons(MarkElbeniaPassedLessonsInteractor.PassedLessonsParams(elbeniaId))
                }
            }
        } else {
            // Added, not replaced, so samples from earlier steps are prompted again with the new
            // state.
            stepSamples.addAll(step.items)
            val state = if (step.index == 0) LessonSampleState.START else LessonSampleState.WAIT_N_TAP
            for (item in stepSamples) {
                val sample = findSample(item.key)
                if (sample != null) {
                    // For beatOffset 1.5 and beatDuration 500: beats = 2, duration = 1000 ms,
                    // percentFromOriginDuration = 0.75, durationLeft = 250 ms, timestampEnd = now
                    // + 1000.
                    val beats = floor(item.beatOffset) + 1.0f
                    val duration = beats.toLong() * elbeniaWithSamples.elbenia.beatDuration
                    val currentState = LessonCurrentSampleState(
                        sampleState = state,
                        changeTimestamp = System.currentTimeMillis(),
                        percentFromOriginDuration = item.beatOffset / beats,
                        durationLeft = ((beats - item.beatOffset) * elbeniaWithSamples.elbenia.beatDuration).toLong(),
                        timestampEnd = System.currentTimeMillis() + duration
                    )
                    sampleStateMap.put(sample.id, currentState)
                    // Only WAIT_N_TAP prompts get a timeout job, which replaces any job stored for
                    // that id.
                    if (state == LessonSampleState.WAIT_N_TAP) {
                        fadeJobs[sample.id] = launch { awaitSampleTimeout(currentState) }
                    }
                }
            }
            publishSampleStates()
        }
    }

    /**
     * Suspends until timestampEnd; a time already past makes delay return at once.
     */
    private suspend fun awaitSampleTimeout(sampleState: LessonCurrentSampleState) {
        delay(sampleState.timestampEnd - System.currentTimeMillis())
    }

    fun trackPadLoad() {
        analyticsManager.trackEvent(
            "lessons_pad_load",
            getAnalyticsParams() + mapOf("reloads" to reloadCount++)
        )
    }

    /**
     * Trips on the third mistake of either kind; since both counters are checked on every call,
     * each later mistake emits again.
     */
    fun checkMistakesOverflow(): Job = launch {
        if (wrongSampleTaps > 2 || wrongStepTaps > 2) {
            emitAction(LessonResultState.TooManyMistakes.INSTANCE)
        }
    }

    fun closeLesson(): Job = launch {
        // Close carries true when the user is not premium.
        premiumDialogEvents.tryEmit(FinishState.Close(!isUserPremium()))
    }

    fun setLocked(locked: Boolean) {
        mutableIsLocked.value = locked
    }

    private fun publishSampleStates() {
        mutableSampleStates.value = ValueHolder(sampleStateMap)
    }
}
