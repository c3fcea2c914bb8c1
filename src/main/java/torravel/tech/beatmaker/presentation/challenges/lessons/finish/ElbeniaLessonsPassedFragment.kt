/*
 * Shows the screen reached when a set of lessons is finished, with rating and progress bars, a
 * cover image, and buttons for replay, moving on and closing. Its element id comes lazily from
 * this fragment's arguments and its challenge id from the parent fragment's arguments, and both
 * are passed to the Koin view model when it is first created. onViewCreated connects back press
 * and clicks to the view model, then starts four collectors that run only while the view is at
 * least STARTED. Three of them render state, and the fourth turns events into navigation or into
 * an emission on the challenge view model shared with the parent. applyInsets adds system insets
 * to two views' margins.
 */
package torravel.tech.beatmaker.presentation.challenges.lessons.finish

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import torravel.tech.beatmaker.common.extensions.activity.addBackPressedCallback
import torravel.tech.beatmaker.databinding.FragmentElbeniaLessonsPassedBinding
import app.challenge.ChallengeFragmentArgs
import torravel.tech.beatmaker.presentation.challenges.ChallengeViewModel
import app.lessons.finish.state.FinishState
import app.challenges.lessons.finish.CloseDialogClickListener
import app.challenges.lessons.finish.ElbeniaLessonsPassedViewModel
import app.challenges.lessons.finish.NextLessonClickListener
import app.challenges.lessons.finish.ReplayClickListener
import kotlin.reflect.KProperty
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadOpenArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import core.kit.common.CommonService
import app.ui.BaseSlideFragment
import core.kit.ui.image.transformation.BlurTransformation
import app.common.updateMargins
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable
import kotlin.math.roundToInt
import tech.torravel.groovyloops.R

/**
 * Keys used both to read this fragment's and its parent's arguments and to build the bundles
 * passed to navigate.
 */
private const val ARG_CHALLENGE_ID = "challenge_id"
private const val ARG_ELBENIA_ID = "elbenia_id"
private const val ARG_IS_FROM_PAD = "is_from_pad"
private const val ARG_OPEN_ELBENIA = "open_elbenia"
private const val ARG_OPEN_ARGS = "open_args"

class ElbeniaLessonsPassedFragment : BaseSlideFragment(R.layout.fragment_elbenia_lessons_passed) {

    /**
     * Lazy, so the arguments are read on first use, which happens when the view model is created
     * or when a Retry event is handled.
     */
    private val elbeniaId: Int by lazy {
        val bundle = requireArguments()
        // The class loader is set on the bundle before it is read. elbenia_id has no default, so
        // a missing key throws IllegalArgumentException the first time elbeniaId is used.
        bundle.classLoader = ElbeniaLessonsPassedFragmentArgs::class.java.classLoader
        if (!bundle.containsKey(ARG_ELBENIA_ID)) {
            throw IllegalArgumentException("Required argument \"elbenia_id\" is missing and does not have an android:defaultValue")
        }
        bundle.getInt(ARG_ELBENIA_ID)
    }
    /**
     * requireParentFragment throws IllegalStateException if this fragment is not nested in a
     * parent fragment, and that happens on first access.
     */
    private val challengeId: Int by lazy {
        val bundle = requireParentFragment().requireArguments()
        bundle.classLoader = ChallengeFragmentArgs::class.java.classLoader
        if (!bundle.containsKey(ARG_CHALLENGE_ID)) {
            throw IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue")
        }
        val challengeId = bundle.getInt(ARG_CHALLENGE_ID)
        // The optional argument is read but not needed here
        if (bundle.containsKey(ARG_OPEN_ELBENIA)) {
            bundle.getInt(ARG_OPEN_ELBENIA)
        }
        challengeId
    }

    /**
     * Bound from requireView, so it is usable only while the view exists: from onViewCreated until
     * the view is destroyed.
     */
    private val binding: FragmentElbeniaLessonsPassedBinding by viewBinding<Fragment, FragmentElbeniaLessonsPassedBinding> { fragment: Fragment ->
        FragmentElbeniaLessonsPassedBinding.bind(fragment.requireView())
    }
    /**
     * The parameters lambda runs when the view model is first created and forces both lazy ids in
     * the order elbeniaId, then challengeId, so a missing argument throws at that point.
     */
    val viewModel by viewModel<ElbeniaLessonsPassedViewModel>(
        parameters = { parametersOf(elbeniaId, challengeId) },
    )
    /**
     * ownerProducer scopes it to the parent fragment, so this is the instance the parent holds,
     * not one owned by this fragment.
     */
    private val challengeViewModel: ChallengeViewModel by lazy {
        val viewModelStore = requireParentFragment().viewModelStore
        getViewModel<ChallengeViewModel>(
            ownerProducer = { requireParentFragment() },
        )
    }
    private val commonService: CommonService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default back behaviour is replaced: back press calls viewModel.quit, and any
        // navigation comes later through eventsFlow. The callback is registered against the view
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
            viewModel.quit()
        }

        with(binding) {
            ivClose.setOnClickListener(CloseDialogClickListener(this@ElbeniaLessonsPassedFragment))
            btnReplay.setOnClickListener(NextLessonClickListener(this@ElbeniaLessonsPassedFragment))
            btnNextElbenia.setOnClickListener(ReplayClickListener(this@ElbeniaLessonsPassedFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // progress and loading are used as fractions of each bar's max. For example,
                // progress 0.75 with max 100 gives 75 after roundToInt.
                viewModel.ratings.collect { (stars, progress, loading) ->
                    binding.ratingView.setRating(stars * 3)
                    binding.accuracyProgress.progress = (progress * binding.accuracyProgress.max).roundToInt()
                    binding.timingProgress.progress = (loading * binding.timingProgress.max).roundToInt()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value loads nothing, so the image views keep whatever they showed before.
                viewModel.elbenia.collect { elbenia ->
                    elbenia?.let {
                        val coverUri = elbenia.imageUrl
                        // The same URL is loaded twice: center-cropped and blurred for the
                        // background, and only center-cropped for the foreground cover.
                        val bgTransformation = MultiTransformation(
                            CenterCrop(),
                            BlurTransformation(sampling = 2),
                        )
                        // Glide.with(fragment) ties each request to the fragment's lifecycle, so
                        // pending loads stop when the fragment is destroyed.
                        Glide.with(this@ElbeniaLessonsPassedFragment)
                            .load(coverUri)
                            .apply(RequestOptions.bitmapTransform(bgTransformation))
                            .into(binding.elbeniaCoverBackground)
                        Glide.with(this@ElbeniaLessonsPassedFragment)
                            .load(coverUri)
                            .centerCrop()
                            .into(binding.elbeniaCover)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.focusedElbeniaId.collect { elbeniaId ->
                    binding.btnNextElbenia.isEnabled = elbeniaId != null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled one at a time inside collect, so a suspending branch delays
                // handling of the next event.
                viewModel.eventsFlow.collect {
                    when (it) {
                        is FinishState.Retry -> {
                            // The pad arguments combine this fragment's element id, the attempt
                            // carried by the event and the parent's challenge id.
                            val openArgs = LessonPadOpenArgs(elbeniaId, it.attempt, challengeId)
                            val bundle = Bundle()
                            // A runtime check picks putParcelable or putSerializable. If
                            // LessonPadOpenArgs implements neither interface,
                            // UnsupportedOperationException is thrown before navigate is reached.
                            if (Parcelable::class.java.isAssignableFrom(LessonPadOpenArgs::class.java)) {
                                bundle.putParcelable(ARG_OPEN_ARGS, openArgs as Parcelable)
                            } else {
                                if (!Serializable::class.java.isAssignableFrom(LessonPadOpenArgs::class.java)) {
                                    throw UnsupportedOperationException(
                                        LessonPadOpenArgs::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.",
                                    )
                                }
                                bundle.putSerializable(ARG_OPEN_ARGS, openArgs as Serializable)
                            }
                            findNavController().navigate(R.id.action_to_lessonPadFragment, bundle)
                        }

                        is FinishState.Dismissed -> {
                            // Dismissed goes back to the challenge details and passes only the
                            // challenge id.
                            findNavController().navigate(
                                R.id.action_back_to_challenge_details,
                                bundleOf(ARG_CHALLENGE_ID to challengeId),
                            )
                        }

                        is FinishState.Failure -> {
                            // The bundle puts the event's errorCode under the elbenia_id key,
                            // together with the challenge id and is_from_pad set to false.
                            findNavController().navigate(
                                R.id.action_to_lessons_list,
                                bundleOf(
                                    ARG_ELBENIA_ID to it.errorCode,
                                    ARG_CHALLENGE_ID to challengeId,
                                    ARG_IS_FROM_PAD to false,
                                ),
                            )
                        }

                        is FinishState.Loading -> {
                            // emit suspends, so this collector waits until the shared view model's
                            // mutableEvents accepts the value. Any FinishState subtype not matched
                            // above throws IllegalStateException.
                            challengeViewModel.mutableEvents.emit(Unit)
                        }
                        else -> throw IllegalStateException()
                    }
                }
            }
        }
    }

    /**
     * Each margin is the dimension resource plus the inset. For example, if vertical_space
     * resolves to 16 px and the bottom inset is 48, the replay button gets a bottom margin of 64
     * px.
     */
    override fun applyInsets(start: Int, top: Int, end: Int, bottom: Int) {
        binding.btnReplay.updateMargins(
            bottom = resources.getDimensionPixelSize(R.dimen.vertical_space) + bottom,
        )
        binding.ivClose.updateMargins(
            top = resources.getDimensionPixelSize(R.dimen.vertical_space_xsmall) + top,
        )
    }

    companion object {
        /** The fragment's delegated properties, as its Java click listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(ElbeniaLessonsPassedFragment::binding)
    }
}
