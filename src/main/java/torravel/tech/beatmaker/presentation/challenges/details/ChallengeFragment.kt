package torravel.tech.beatmaker.presentation.challenges.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import app.challenge.ChallengeFragmentArgs
import app.challenges.detail.handlers.BackClickListener
import app.challenges.detail.handlers.ChallengeViewModel
import app.challenges.detail.handlers.ElbeniaSelectLambda
import app.challenges.detail.handlers.PlaybackToggleClickListener
import app.challenges.detail.items.ElbeniaAdapter
import app.download.dialog.ElbeniaOpenDialog
import app.elbenia.model.Elbenia
import app.home.library.PlayerErrorEffect
import app.library.genrepoll.model.NavigateHomeEffect
import app.library.genrepoll.model.PlayAudioEffect
import app.util.ViewUtils
import android.view.WindowManager
import app.lessons.finish.state.FinishState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.databinding.FragmentChallengeBinding
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer

/**
 * Start of graph_challenge: the packs of one challenge, the focused pack's rating and the play
 * button that opens its lessons (downloading the pack first), or the paywall.
 */
class ChallengeFragment : Fragment(R.layout.fragment_challenge) {

    private val args by lazy { ChallengeFragmentArgs.fromBundle(requireArguments()) }
    val viewModel: ChallengeViewModel by viewModel { parametersOf(args.challengeId) }
    private var _binding: FragmentChallengeBinding? = null
    val binding: FragmentChallengeBinding get() = _binding!!
    /** The activity's root controller: back leaves the whole challenge (ChallengeRootFragment). */
    val navController: NavController get() = requireActivity().findNavController(R.id.navHostFragmentRoot)

    /** The pack preview's player, as the library's: the view model listens, this plays. */
    private val audioPlayer: AudioPlayer by lazy { get<AudioPlayer> { parametersOf(true) } }
    private val playbackToggle = PlaybackToggleClickListener(this)

    private val adapter = ElbeniaAdapter(LOOP_FACTOR) { action ->
        when (action) {
            is ElbeniaAdapter.ClickAction.OpenElbenia -> viewModel.focusElbenia(action.elbenia)
            // A pack preview's play (PreviewAction.PLAY): the focused pack's starts its preview,
            // another pack's focuses that pack.
            is ElbeniaAdapter.ClickAction.OpenPremium ->
                if (action.elbenia.id == viewModel.focusedElbenia.value?.id) playbackToggle.onClick(binding.rvSoundpacks)
                else viewModel.focusElbenia(action.elbenia)
            // A pack preview's stop (PreviewAction.STOP)
            is ElbeniaAdapter.ClickAction.Dismiss -> playbackToggle.onClick(binding.rvSoundpacks)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentChallengeBinding.bind(view)
        audioPlayer.attachLifecycle(viewLifecycleOwner)
        audioPlayer.listener = viewModel
        binding.rvSoundpacks.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSoundpacks.adapter = adapter
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.btnPlay.setOnClickListener { viewModel.onPlayClick(false, true) }

        collect { viewModel.challenge.collect { binding.tvTitle.text = it?.title } }
        collect {
            viewModel.challengeElbeniaState.collect { state ->
                if (state != null) {
                    adapter.items = state.soundpacks
                    binding.tvFocused.text = state.soundpacks.getOrNull(state.focusedIndex)?.elbenia?.title
                }
            }
        }
        collect { viewModel.currentElbeniaRating.collect { binding.tvRating.text = it.toString() } }
        // A pack not downloaded yet: the download dialog, as Home's; once downloaded, the pack is
        // opened again (ElbeniaSelectLambda), and its lessons open.
        collect {
            viewModel.openElbeniaEvents.collect {
                ElbeniaOpenDialog.factory.newInstance(it.id, true, false, ElbeniaSelectLambda(this, it))
                    .show(childFragmentManager, ElbeniaOpenDialog::class.java.simpleName)
            }
        }
        collect {
            viewModel.uiEvents.collect { effect ->
                when (effect) {
                    // The screen stays on while a preview plays, as in the library
                    is PlayAudioEffect -> {
                        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        AudioPlayer.`loadFromUrl$default`(audioPlayer, effect.audioUrl, 0, 2)
                    }
                    is NavigateHomeEffect -> {
                        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        audioPlayer.release()
                    }
                    is PlayerErrorEffect -> ViewUtils.toast(this@ChallengeFragment, R.string.err_library_preview, 0, 2)
                    else -> Unit
                }
            }
        }
        collect {
            viewModel.dialogEvents.collect { state ->
                when (state) {
                    // A saved pack comes back as Failure with its id: its lessons open.
                    is FinishState.Failure -> openLessons(state.errorCode)
                    // A premium pack for a user who is not premium: the inner paywall, as Home opens it
                    is FinishState.Purchase2 -> navController.navigate(
                        R.id.inAppPayments,
                        bundleOf("inappPaymentType" to state.type, "isFromPush" to false)
                    )
                    else -> Unit
                }
            }
        }
    }

    private fun openLessons(elbeniaId: Int) {
        findNavController().navigate(
            R.id.action_to_lessons_list,
            Bundle().apply {
                putInt("elbenia_id", elbeniaId)
                putInt("challenge_id", args.challengeId)
                putBoolean("is_from_pad", false)
            }
        )
    }

    private fun collect(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun selectedElbenia(): Elbenia? = viewModel.focusedElbenia.value

    companion object {
        const val LOOP_FACTOR = 1
    }
}
