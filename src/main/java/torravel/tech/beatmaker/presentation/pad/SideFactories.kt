package torravel.tech.beatmaker.presentation.pad

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.pad.menu.PadSectionPagerAdapter
import torravel.tech.beatmaker.presentation.pad.views.PadSection

/*
 * The lazy initializers of PadFragment's firstSideViews, firstSideAnimation, secondSideViews and secondSideAnimation: a side's (0 = A,
 * 1 = B) sections on the pager, and an animation that brings them in.
 */

internal class SideViewsFactory(private val side: Int, private val fragment: PadFragment) : () -> List<PadSection> {
    override fun invoke(): List<PadSection> =
        fragment.abPagerAdapter.sectionsByGroup[PadSectionPagerAdapter.PadGroup.values()[side]].orEmpty()
}

internal class SideAnimationFactory(private val side: Int, private val fragment: PadFragment) : () -> AnimatorSet {
    override fun invoke(): AnimatorSet = AnimatorSet().apply {
        playTogether(SideViewsFactory(side, fragment)().map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
        duration = 300L
    }
}
