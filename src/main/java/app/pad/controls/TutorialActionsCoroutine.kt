/*
 * Carries out the pad action for each tutorial step: it highlights a button, plays a sample,
 * cancels the scroll hint or shows effects, then records an event. Most steps then advance the
 * tutorial through completeStep. The final TutorialTarget step instead turns effects off and hides
 * the tutorial, returning before completeStep.
 */
package app.pad.controls

import torravel.tech.beatmaker.presentation.pad.PadFragment
import app.elbenia.model.SampleGroup
import app.ui.tutorial.StepTarget
import tech.torravel.groovyloops.R

internal suspend fun PadFragment.observeTutorialActions(action: StepTarget) {
    when (action) {
        is StepTarget.MicrophoneHintTarget -> {
            binding.recHighlight.highlight(R.id.btnRec)
            menuViewModel.recordEvent("tut_1_rec_click")
        }
        is StepTarget.DrumsTarget -> {
            // The fixed group, section and sample ids pick the sample each step plays.
            elbeniaViewModel.sampleClicked(SampleGroup.C_PAD, sectionId = 1, sampleId = 1)
            menuViewModel.recordEvent("tut_2_beat_click")
        }
        is StepTarget.GuitarTarget -> {
            elbeniaViewModel.sampleClicked(SampleGroup.A_PAD, sectionId = 1, sampleId = 2)
            menuViewModel.recordEvent("tut_3_bass_click")
        }
        is StepTarget.PianoTarget -> {
            elbeniaViewModel.sampleClicked(SampleGroup.A_PAD, sectionId = 2, sampleId = 3)
            menuViewModel.recordEvent("tut_4_keys_click")
        }
        is StepTarget.SwipeTarget -> {
            // Old listeners are removed first, so only TutorialAnimatorListener reacts to cancel()
            // and puts the pad scroll back to the start.
            scrollHintAnimator.removeAllListeners()
            scrollHintAnimator.addListener(TutorialAnimatorListener(this))
            scrollHintAnimator.cancel()
            binding.padBHighlight.highlight(R.id.btnPadB)
            menuViewModel.recordEvent("tut_5_b_pad_swipe")
        }
        is StepTarget.MicrophoneTarget -> {
            elbeniaViewModel.sampleClicked(SampleGroup.B_PAD, sectionId = 3, sampleId = 1)
            menuViewModel.recordEvent("tut_6_vox_click")
        }
        is StepTarget.FxTarget -> {
            setFxMode(showFx = true)
            // This step logs through analytics.trackEvent, not menuViewModel.recordEvent like the
            // others.
            analytics.trackEvent("tut_6_FX_click")
        }
        is StepTarget.TutorialTarget -> {
            fxViewModel.setFxEnabled(false)
            menuViewModel.hideTutorial()

            menuViewModel.recordEvent("tut_7_save_click")
            return // без completeStep()
        }
    }
    menuViewModel.completeStep()
}
