/*
 * Runs one tutorial step on a TutorialDialog. It sets the skip button from the step, builds a
 * TutorialHighlight config whose selected and highlighted views depend on the step's concrete
 * type, and hands that config to the tutorial view. A missing target view resets the view model's
 * step index to 0 and hides the tutorial. Once the config is set, some step types start follow-up
 * work: a welcome animation over the pad, an effects animation, an event record, or a timed wait
 * that then completes the step. Types are checked in order, so a step matching several branches
 * takes the first one.
 */
package app.tutorial

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.dpToPxFloat
import app.common.getRectF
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
import app.ui.tutorial.TutorialHighlight
import app.ui.tutorial.TutorialHighlight.HighlightedView
import app.ui.tutorial.TutorialStep
import app.ui.tutorial.addHighlightedView
import app.ui.tutorial.addSelectedView
import app.ui.tutorial.backgroundRes
import app.ui.tutorial2.PadWelcomeView
import app.util.ViewUtils.viewLifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.groovyloops.R

/**
 * Coroutine for animate tutorial steps
 */
class TutorialStepCoroutine(
    private val fragment: TutorialDialog,
    private val step: TutorialStep?
) {

    suspend operator fun invoke() {
        // Show or hide skip button
        fragment.binding.btnSkip.isVisible = step?.skippable ?: false

        // Prepare a new Config
        val viewConfig = if (step is PeaceStep) {
            // The library root may not exist yet, and any link of this safe-call chain that is not
            // found yields null. That null config then ends the tutorial below instead of
            // throwing.
            val peaceRecycler = fragment.libraryRootLazy.value?.findViewById<RecyclerView>(R.id.rvLibrary)
            val bundle = if (peaceRecycler != null) {
                (peaceRecycler.children
                        .firstOrNull { it.id == R.id.mixedForYouRoot } as? ViewGroup)
                        ?.findViewById<ViewGroup>(R.id.rvSoundpacks)
                        ?.findViewById<ElbeniaPreviewView>(R.id.elbeniaPreview)
                        ?.findViewById<View>(R.id.ivElbeniaCover)
            } else {
                null
            }


            if (bundle == null) {
                null
            } else {
                val builder = TutorialHighlight.Builder()
                // The cover gets an 8 dp corner radius, against 4 dp for the pad and effects
                // targets.
                builder.addSelectedView(bundle, radius = dpToPxFloat(8f))
                builder.setTitle(step.text, step.iconRes, Gravity.START)
                builder.build()
            }
        } else if (step is MicrophoneHintStep) {
            val bundle = fragment.padRoot.findViewById<View>(R.id.btnRec)
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundle, radius = dpToPxFloat(4f))
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()
        } else if (step is DrumsStep) {
            val bundle = fragment.backgroundC
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundle, radius = dpToPxFloat(4f))
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()

        } else if (step is GuitarStep) {
            val bundleA = fragment.backgroundA
            val bundleC = fragment.backgroundC
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundleA, radius = dpToPxFloat(4f))
            builder.addHighlightedView(bundleC)
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()



        } else if (step is PianoStep) {
            // Each lookup is forced with !!, so a missing group, section or sample throws
            // NullPointerException here rather than hiding the tutorial as the PeaceStep branch
            // does.
            val bundleA = fragment.padRoot
                .findViewById<ViewGroup>(R.id.groupA)!!
                .findViewById<ViewGroup>(R.id.section2)!!
                .findViewById<ViewGroup>(R.id.sample3)!!
                .findViewById<View>(R.id.vBackground)
            val bundleC = fragment.backgroundC
            val bundleB = fragment.backgroundA
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundleA, radius = dpToPxFloat(4f))
            builder.addHighlightedView(bundleC)
            builder.addHighlightedView(bundleB)
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()

        } else if (step is MicrophoneStep) {
            // As in the piano branch, a missing view in this chain throws instead of ending the
            // tutorial.
            val bundleB = fragment.padRoot
                .findViewById<ViewGroup>(R.id.groupB)!!
                .findViewById<ViewGroup>(R.id.section3)!!
                .findViewById<ViewGroup>(R.id.sample1)!!
                .findViewById<View>(R.id.vBackground)
            val bundleC = fragment.backgroundC
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundleB, radius = dpToPxFloat(4f))
            builder.addHighlightedView(bundleC)
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()

        } else if (step is SwipeFingerStep) {
            val builder = TutorialHighlight.Builder()
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            // This is the only builder-based branch with a transparent background, and the pager
            // is added with clickable = false and no radius.
            builder.backgroundRes = android.R.color.transparent
            builder.addSelectedView(fragment.padRoot.findViewById<View>(R.id.abPager), clickable = false)
            builder.build()

        } else if (step is FxStep) {
            val bundle = fragment.effectsView
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundle, radius = dpToPxFloat(4f))
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()
        } else if (step is TutorialCdStep) {
            // Uses the same target and radius as the microphone hint step.
            val bundle = fragment.padRoot.findViewById<View>(R.id.btnRec)
            val builder = TutorialHighlight.Builder()
            builder.addSelectedView(bundle, radius = dpToPxFloat(4f))
            builder.setTitle(step.text, step.iconRes, Gravity.START)
            builder.build()
        } else if (step is TextStep) {
            val bundle = fragment.effectsView
            // The config is built directly rather than through the Builder: one HighlightedView
            // for the effects view, with its bounds taken now by getRectF, a false flag and a 4 dp
            // radius. The view's id is passed as the second argument, the title is centered and
            // the background is R.color.black_50.
            val mHighlightedViews = ArrayList<HighlightedView>()
            val id = bundle.id
            val highlightedView = HighlightedView(id, bundle.getRectF(), false, dpToPxFloat(4f))
            mHighlightedViews.add(highlightedView)
            TutorialHighlight(mHighlightedViews, bundle.id, step.text, null, Gravity.CENTER, R.color.black_50)
        } else if (step is DelayedTextStep) {
            val mHighlightedViews = ArrayList<HighlightedView>()
            // No views and no target id; only the step text is shown, centered, on a transparent
            // background.
            TutorialHighlight(mHighlightedViews, null, step.text, null, Gravity.CENTER, android.R.color.transparent)
        } else {
            // Any other step, including a null one, gets an empty config with no views or text on
            // a transparent background.
            val mHighlightedViews = ArrayList<HighlightedView>()
            TutorialHighlight(mHighlightedViews, null, null, null, Gravity.START, android.R.color.transparent)
        }

        // A null config, which the PeaceStep branch gives when the cover view is missing, resets
        // the step index to 0 and hides the tutorial without touching the tutorial view.
        if (viewConfig == null) {
            fragment.viewModel.apply {
                currentStepIndex = 0
                hideTutorial()
            }
            return
        }

        fragment.binding.tutorialView.setViewConfig(viewConfig)
        if (step is PlainStep) {
            val binding = fragment.binding
            val view = fragment.padRoot?.findViewById<ViewGroup>(R.id.sectionC)?.findViewById<View>(R.id.sample1)

            // If the sample view is absent, the tutorial is reset and hidden the same way as for a
            // null config.
            if (view == null) {
                fragment.viewModel.apply {
                    currentStepIndex = 0
                    hideTutorial()
                }
            } else {
                // The welcome view's row height is taken from backgroundC, so it matches the pad
                // row size at this moment.
                val padWelcomeView = PadWelcomeView(
                    fragment.requireContext(),
                    rowHeight = fragment.backgroundC.height
                )
                binding.contentContainer.addView(
                    padWelcomeView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The view is added first and then moved so that its top edge lines up with the
                // sample's top as measured by getRectF.
                padWelcomeView.y = view.getRectF().top

                padWelcomeView.playWelcomeAnimation(RemoveFxViewAction(binding, padWelcomeView, fragment))
            }

        }
        else if (step is TextStep) {
            // The effects animation runs in its own coroutine, so invoke returns without waiting
            // for it.
            viewLifecycleScope(fragment).launch {
                val fxAnimationCoroutine = FxAnimationCoroutine(fragment, null)
                fxAnimationCoroutine.invokeSuspend(Unit)
            }
        }
        else if (step is DelayedTextStep) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val finishAnimationCoroutine = FinishAnimationCoroutine(fragment, step.delayMs)
            }
            fragment.viewModel.recordEvent("tut_8_congr_load")
        }
        else if (step is DelayStep) {
            // This suspends invoke for delayMs before completing the step; if the calling
            // coroutine is cancelled during the delay, delay throws CancellationException and
            // completeStep is never reached.
            delay(step.delayMs)
            fragment.viewModel.completeStep()
        }
    }

}
