/*
 * Finishes opening the pad screen once loading is done. It binds garleRex to the view lifecycle
 * and reveals the pad sections and effects panel, sliding and fading them in when the shared
 * transition is ready. It then marks the view models ready and waits briefly for the transition to
 * end. After that it may show the welcome dialog over a sample and notifies menuViewModel. The
 * view is checked again after each wait because it can be destroyed while this function is
 * suspended.
 */
package app.pad.controls

import torravel.tech.beatmaker.presentation.pad.PadFragment
import torravel.tech.beatmaker.presentation.pad.views.PadSection
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.common.addTargets
import app.common.runTransition
import app.common.screenRect
import app.ui.dialogs.PadWelcomeDialog
import app.pad.viewmodels.markWelcomeAnimationShown
import kotlinx.coroutines.delay
import tech.torravel.groovyloops.R

internal suspend fun PadFragment.padInitialized() {
    // A null view means the fragment view is already gone, so garleRex is force-destroyed instead
    // of being attached to a lifecycle.
    if (view == null) {
        garleRex.forceDestroy()
        return
    }
    garleRex.attachToLifecycle(viewLifecycleOwner)

    // With no shared transition there is nothing to animate, so the finished flag is set at once.
    if (!sharedTransitionReady) transitionFinished = true
    else binding.clPadRoot.runTransition(
        transition = TransitionSet().apply {
            // Slide and fade run together, so the sections rise from the bottom edge while fading
            // in, and the banner container is left out.
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                Slide().apply {
                    slideEdge = Gravity.BOTTOM
                    addTargets(binding.llPadSections, binding.clEffects)
                }
            )
            addTransition(
                Fade().apply {
                    addTargets(binding.llPadSections, binding.clEffects)
                }
            )
            addListener(PadTransitionListener(this@padInitialized))
            excludeTarget(R.id.flBannerContainer, true)
        }
    )

    binding.progressBar.visibility = View.GONE
    binding.llPadSections.visibility = View.VISIBLE
    binding.clEffects.visibility = View.VISIBLE

    padViewModel.isElbeniaReady = true

    elbeniaViewModel.init(restoreSaveState = openArgs.restoreState)

    fxViewModel.fxReady.value = true

    // ждём окончания перехода, но не дольше ~500 мс
    var waited = 0L
    // Polls every 10 ms until both flags are true; waited exceeds 500 at 510, so it gives up after
    // 51 delays.
    while (!sharedTransitionReady || !transitionFinished) {
        delay(10)
        waited += 10
        if (waited > 500) break
    }

    if (view == null) return

    if (!openArgs.isFromTutorial) {
        if (welcomeAnimationPending) {
            // Safe calls mean that a missing section, sample or background skips the dialog and
            // leaves the animation unmarked.
            binding.clPadRoot.findViewById<PadSection>(R.id.sectionC)?.findViewById<ViewGroup>(R.id.sample1)?.let { sample ->
                sample.findViewById<View>(R.id.vBackground)?.let { view ->
                    val y = sample.screenRect.top
                    val height = view.height

                    val dialog = PadWelcomeDialog().apply {
                        arguments = bundleOf(
                            "arg_y" to y,
                            "arg_height" to height
                        )
                    }
                    // Any exception from show is swallowed, and the animation is still marked
                    // shown.
                    runCatching {
                        dialog.show(parentFragmentManager, "welcome_animation")
                    }

                    padViewModel.markWelcomeAnimationShown()
                }
            }
        }
    }

    menuViewModel.initialized(forceShowHelpHint = openArgs.isFromTutorial)

    // после полной загрузки блокируем на короткое время кнопки, чтобы не было случайных нажатий
    with(binding) {
        // The two highlights stop taking clicks for 1000 ms and become clickable again only if the
        // view still exists.
        padBHighlight.isClickable = false
        recHighlight.isClickable = false
        llToggles.visibility = View.VISIBLE
        delay(1000)
        if (view == null) return

        padBHighlight.isClickable = true
        recHighlight.isClickable = true
    }
}
