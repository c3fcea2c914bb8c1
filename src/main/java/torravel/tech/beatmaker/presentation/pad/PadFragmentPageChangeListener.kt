/*
 * Keeps the A/B side toggle in step with pager swipes and reports the newly selected side to both
 * view models.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.viewpager.widget.ViewPager

import tech.torravel.groovyloops.R

class PadFragmentPageChangeListener(
    private val fragment: PadFragment,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        with(fragment.getBinding()) {
            // All listeners are cleared before check() so the programmatic check does not reach
            // them, and only checkedListener is re-added afterwards.
            sideToggleGroup.clearOnButtonCheckedListeners()
            sideToggleGroup.check(if (position == 0) R.id.btnPadA else R.id.btnPadB)
            sideToggleGroup.addOnButtonCheckedListener(fragment.checkedListener)
            padToggleGroup.invalidate()
            // Position 0 maps to side "A"; any other position maps to "B", and the change is
            // reported with source "swipe".
            val side = if (position == 0) "A" else "B"
            fragment.getPadViewModel().emitSideChange(side, "swipe")
            fragment.effectsViewModel.padSideChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
