package torravel.tech.beatmaker.presentation.challenges

import android.os.Bundle
import androidx.navigation.NavController
import app.ui.BaseNavFragment

// Kotlin forms of BaseNavFragment's default-argument bridge and its own nav controller, as
// ChallengeRootFragment calls them.
fun BaseNavFragment.navigateToGraph(graphId: Int, startDestination: Int? = null, args: Bundle? = null) =
    BaseNavFragment.`navigateToGraph$default`(this, graphId, startDestination, args, 0, null)

fun BaseNavFragment.childNavController(): NavController = navController
