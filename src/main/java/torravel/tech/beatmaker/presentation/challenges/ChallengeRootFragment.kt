/*
 * Hosts the challenge flow in a nested navigation host. On creation it passes the challenge graph
 * and its own arguments to navigateToGraph; on first view creation it opens the lessons list
 * directly when a positive elbenia id was passed. While the view is started, each view-model event
 * navigates the activity-level controller to reopen the challenge with the same challenge id.
 */
package torravel.tech.beatmaker.presentation.challenges

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.recycler.GradientBackgroundDrawable
import app.challenge.ChallengeFragmentArgs
import app.challenge.ChallengeViewModel
import app.ui.BaseNavFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.groovyloops.R

class ChallengeRootFragment : BaseNavFragment(R.layout.fragment_challenge_root, R.id.challenges_nav_host) {

    private val viewModel: ChallengeViewModel by viewModel()
    /**
     * Lazy because the activity is only reachable once the fragment is attached.
     */
    private val rootNavController: NavController by lazy {
        requireActivity().findNavController(R.id.navHostFragmentRoot)
    }
    private val args: ChallengeFragmentArgs by lazy {
        ChallengeFragmentArgs.fromBundle(requireArguments())
    }
    private val hasElbenia: Boolean by lazy {
        // Zero or negative means no elbenia was requested, so the lessons list is not opened.
        args.openElbenia > ZERO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateToGraph(R.navigation.graph_challenge, args = arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = GradientBackgroundDrawable(requireContext(), R.color.home_bg_accent)
        // The null check limits this to first creation, so a recreated fragment does not push the
        // lessons list onto its restored back stack again.
        if (savedInstanceState == null && hasElbenia) {
            childNavController().navigate(
                R.id.action_to_lessons_list,
                Bundle().apply {
                    putInt("elbenia_id", args.openElbenia)
                    putInt("challenge_id", args.challengeId)
                    putBoolean("is_from_pad", true)
                },
                null,
                null
            )
        }

        // Reopens the challenge screen each time the view model emits, while the view is started
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch on each
            // return.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    // Uses the activity's root host, not the nested one, so reopening acts outside
                    // this fragment's child graph.
                    rootNavController.navigate(
                        R.id.reopen,
                        ChallengeFragmentArgs(args.challengeId).toBundle(),
                        null,
                        null
                    )
                }
            }
        }
    }

    /**
     * Left empty, so this fragment applies no window insets.
     */
    override fun applyInsets(l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        const val ZERO = 0
    }
}
