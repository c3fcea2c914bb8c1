/*
 * Shows a confetti burst inside the tutorial dialog, then moves the tutorial on. A KonfettiView is
 * put into the dialog's content container, and a particle system bursts from it. After the same
 * duration as the particles' lifetime, the coroutine calls completeStep on the dialog's view
 * model.
 */
package app.tutorial

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.common.getCompatColor
import kotlinx.coroutines.delay
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

internal suspend fun FinishAnimationCoroutine(
    dialog: TutorialDialog,
    duration: Long
) {
    val konfettiView = KonfettiView(dialog.requireContext())
    val widthPixels = dialog.requireContext().resources.displayMetrics.widthPixels
    // Index 0 makes the confetti the container's first child, so the container's other children
    // draw over it.
    dialog.binding.contentContainer.addView(konfettiView, 0, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

    ParticleSystem(konfettiView).apply {
        addColors(
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.maize),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.blue_violet),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.pink_red),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.amethyst)
        )
        setSpeed(1F, 10F)
        setDirection(0.0, 360.0)
        setFadeOutEnabled(true)
        setTimeToLive(duration)
        addShapes(Shape.Square, Shape.Circle)
        addSizes(
            Size(12),
            Size(16),
            Size(24)
        )
        // The minimum and maximum x are equal, so every particle starts at x = widthPixels / 2
        // (540 on a 1080-pixel-wide screen), at the top edge.
        setPosition(widthPixels / 2F, widthPixels / 2F, 0F, null)
        setFadeOutEnabled(true)
        burst(350)
    }

    // Waiting for the particles' lifetime keeps the step from advancing while the confetti is
    // still showing.
    delay(duration)
    dialog.viewModel.completeStep()
}
