package app.tutorial

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.common.ViewExtensions.getCompatColor
import kotlinx.coroutines.delay
import w.a.a.b_2
import w.a.a.c

/**
 * Suspends for duration ms: shows the confetti for that time, then advances the tutorial.
 */
internal suspend fun FinishAnimationCoroutine(
    dialog: TutorialDialog,
    duration: Long
) {
    val konfettiView = b_2(dialog.requireContext())
    val widthPixels = dialog.requireContext().resources.displayMetrics.widthPixels
    // Index 0 puts the view first among the container's children, so it draws behind them.
    dialog.binding.container.addView(konfettiView, 0, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

    c(konfettiView).apply {
        d = intArrayOf(
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.maize),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.blue_violet),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.pink_red),
            dialog.requireContext().getCompatColor(tech.torravel.groovyloops.R.color.amethyst)
        )
        c_3.c = 1F
        c_3.d = 10F
        c_3.a = Math.toRadians(0.0)
        c_3.b = Math.toRadians(360.0)
        g.a_4 = true
        g.b = duration
        f = listOf<w.a.a.f.b_2>(w.a.a.f.b_2.c.a, w.a.a.f.b_2.a.b).toTypedArray()
        e = arrayOf(
            w.a.a.f.c(12),
            w.a.a.f.c(16),
            w.a.a.f.c(24)
        )
        // Both get half the screen width, e.g. 1080 px gives 540F for each.
        b.a = widthPixels / 2F
        b.b = widthPixels / 2F
        g.a_4 = true
        val emitter = w.a.a.d.a()
        emitter.b = 350
        emitter.c = false
        i = w.a.a.d.e(b, c_3, h, e, f, d, g, emitter)
        // Attach the particle system to the view, notify its listener and redraw
        j.p.add(this)
        j.r?.a(j, this, j.p.size)
        j.invalidate()
    }

    // Waits the same duration assigned to g.b, so the step completes only after the confetti ends.
    delay(duration)
    dialog.viewModel.completeStep()
}
