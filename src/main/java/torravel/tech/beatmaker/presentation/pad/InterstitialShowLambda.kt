/*
 * When invoked with kind 0 or 1, shows the elbenia rating dialog if shouldShowRate is set and
 * otherwise navigates up; both kinds behave the same, and any other kind does nothing.
 */
package torravel.tech.beatmaker.presentation.pad

import androidx.navigation.fragment.findNavController

import app.elbenia.model.Elbenia

internal class InterstitialShowLambda(
    private val kind: Int,
    private val fragment: PadFragment,
    private val elbenia: Elbenia,
    private val shouldShowRate: Boolean,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1 -> {
                if (shouldShowRate) {
                    fragment.showElbeniaDialog(elbenia)
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
