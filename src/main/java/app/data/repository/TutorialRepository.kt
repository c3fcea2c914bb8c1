/*
 * Builds the fixed, ordered list of tutorial steps and reads and writes the tutorial-completed
 * flag through the preferences source. Each step that shows text gets it from the text factory,
 * which is keyed by the step's own class. Most content steps are separated by DelayStep entries.
 * Completion state lives only in preferences, so these methods share nothing else.
 */
package app.data.repository

import app.data.prefs.PrefsDataSource
import app.tutorial.text.TutorialTextFactory
import app.ui.tutorial.DelayStep
import app.ui.tutorial.DelayedTextStep
import app.ui.tutorial.DrumsStep
import app.ui.tutorial.FxStep
import app.ui.tutorial.GuitarStep
import app.ui.tutorial.MicrophoneHintStep
import app.ui.tutorial.MicrophoneStep
import app.ui.tutorial.PeaceStep
import app.ui.tutorial.PianoStep
import app.ui.tutorial.PlainStep
import app.ui.tutorial.SwipeFingerStep
import app.ui.tutorial.TextStep
import app.ui.tutorial.TutorialCdStep
import app.ui.tutorial.TutorialStep

/**
 * Repository that controls tutorial content
 *
 */
class TutorialRepository (
    private val tutorialTextFactory: TutorialTextFactory,
    val prefsDataSource: PrefsDataSource
) {

    /**
     * Fixed value that is passed only as the first step's initialDelay; changing it affects no
     * other step.
     */
    fun getInitialDelay() = 29

    /**
     * Reads the flag that setTutorialCompleted writes through the same preferences source.
     */
    fun isTutorialCompleted() = prefsDataSource.isTutorialCompleted()

    /**
     * Marks the tutorial as completed in preferences.
     */
    fun setTutorialCompleted() = prefsDataSource.markTutorialCompleted()

    /**
     * Builds a new list on every call, so the text factory is called 11 times per call, once for
     * each text-bearing step class. The nine DelayStep values add up to 16500.
     */
    suspend fun getTutorialSteps(): List<TutorialStep> {
        // PeaceStep is built with plainStepNext = true and is directly followed by PlainStep, so
        // keep the two adjacent when reordering.
        return listOf(
            PeaceStep(
                initialDelay = getInitialDelay(),
                plainStepNext = true,
                text = tutorialTextFactory.createTutorialText(PeaceStep::class)
            ),
            PlainStep(),
            MicrophoneHintStep(
                text = tutorialTextFactory.createTutorialText(MicrophoneHintStep::class)
            ),
            DelayStep(500),
            DrumsStep( text = tutorialTextFactory.createTutorialText(DrumsStep::class)),
            DelayStep(4500),
            GuitarStep( text = tutorialTextFactory.createTutorialText(GuitarStep::class)),
            DelayStep(4500),
            PianoStep(
                text = tutorialTextFactory.createTutorialText(PianoStep::class)
            ),
            DelayStep(1050),
            SwipeFingerStep(
                text = tutorialTextFactory.createTutorialText(SwipeFingerStep::class)
            ),
            DelayStep(2250),
            MicrophoneStep(
                text = tutorialTextFactory.createTutorialText(MicrophoneStep::class)
            ),
            DelayStep(2000),
            FxStep(text = tutorialTextFactory.createTutorialText(FxStep::class)),
            DelayStep(600),
            TextStep(text = tutorialTextFactory.createTutorialText(TextStep::class)),
            DelayStep(600),
            TutorialCdStep(text = tutorialTextFactory.createTutorialText(TutorialCdStep::class)),
            DelayStep(500),
            DelayedTextStep(
                initialDelay = 5000,
                text = tutorialTextFactory.createTutorialText(DelayedTextStep::class)
            ),
        )
    }
}
