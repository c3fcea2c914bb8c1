package torravel.tech.beatmaker.presentation.pad.model

import app.elbenia.model.Elbenia

/**
 * Navigation action for a elbenia's interstitial, with a flag for also showing rate.
 */
data class ShowInterstitial(
    val elbenia: Elbenia,
    val shouldShowRate: Boolean
) : NavAction(null)
