package torravel.tech.beatmaker.presentation.pad.model

import app.elbenia.model.Elbenia

/**
 * Navigation action for a elbenia's rewarded ad, with a flag for also showing rate.
 */
data class ShowRewarded(
    val elbenia: Elbenia,
    val shouldShowRate: Boolean
) : NavAction(null)
