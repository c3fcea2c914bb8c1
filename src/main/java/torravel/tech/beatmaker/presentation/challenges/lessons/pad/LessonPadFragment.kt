package torravel.tech.beatmaker.presentation.challenges.lessons.pad

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import androidx.core.os.bundleOf
import app.lesson.passed.LessonFailedDialog
import challenges.lessons.pad.tutorial.LessonTutorialDialog
import app.lesson.passed.LessonPassedDialog
import app.lesson.result.LessonResultState
import app.lessons.finish.state.FinishState
import app.lessons.pad.BackClickListener
import app.lessons.pad.LessonFailedResultListener
import app.lessons.pad.LessonPadArgs
import app.lessons.pad.LessonPadViewModel
import app.lessons.pad.LessonPassedResultListener
import app.lessons.pad.PadButtonSelectLambda
import app.lessons.pad.PadInitLambda
import app.lessons.pad.PadLockStateListener
import app.lessons.pad.PadPagerAdapter
import app.lessons.pad.PadSwapClickListener
import app.lessons.pad.PadToggleListener
import app.analytics.AnalyticsManager
import app.lessons.pad.observeStatesUpdate
import app.main.MainActivityViewModel
import app.ui.binding.LessonPadBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import kotlin.reflect.KProperty

/**
 * The lesson pad (graph_challenge's lessonPadFragment, opened from the lessons list with
 * [LessonPadOpenArgs]): the pack's pads in two pager pages (A, B) and the C/D sections, prompted by
 * [LessonPadViewModel]. Its callbacks are the app.lessons.pad listeners.
 */
class LessonPadFragment : Fragment(R.layout.fragment_lesson_pad) {

    val binding by viewBinding(LessonPadBinding::bind)

    private val args by lazy { LessonPadArgs.fromBundle(requireArguments()).openArgs }

    val garleRex: GarleRex by inject()

    private val analyticsManager: AnalyticsManager by inject()

    val viewModel: LessonPadViewModel by viewModel {
        parametersOf(args.elbeniaId, args.lessonId, args.challengeId, garleRex)
    }

    /** The activity's view model; the lesson-failed dialog's "go to library" raises its adTrigger. */
    @JvmField
    val featureToggles: Lazy<MainActivityViewModel> = sharedViewModel()

    val analytics = Analytics()

    /** The pager of pads A and B, set once the pack is loaded. */
    var abPagerAdapter: PadPagerAdapter? = null

    @JvmField
    val pageChangeListener = PadPageChangeListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            iconOne.setOnClickListener(BackClickListener(this@LessonPadFragment))
            buttonOne.addOnCheckedChangeListener(PadLockStateListener(this))
            divider.setOnClickListener(PadSwapClickListener(this))
            pager.addOnPageChangeListener(pageChangeListener)
            toggleGroup.addOnButtonCheckedListener(PadToggleListener(this@LessonPadFragment))
        }
        childFragmentManager.setFragmentResultListener("LessonPassedDialog", viewLifecycleOwner, LessonPassedResultListener(this))
        childFragmentManager.setFragmentResultListener("LessonFailedDialog", viewLifecycleOwner, LessonFailedResultListener(this))
        garleRex.onInitializedCallback = PadInitLambda(this)
        viewLifecycleOwner.lifecycleScope.launch {
            val elbenia = viewModel.elbenia.filterNotNull().first()
            val onTap: (app.elbenia.model.Sample, Long) -> Unit = { sample, _ -> viewModel.padEvents.tryEmit(sample) }
            val adapter = PadPagerAdapter(elbenia, onTap, PadButtonSelectLambda(this@LessonPadFragment))
            abPagerAdapter = adapter
            binding.pager.adapter = adapter
            listOf(binding.sectionOne, binding.sectionTwo).forEach {
                it.setItemClickListener(onTap)
                it.setupWithElbenia(elbenia)
            }
            garleRex.initialize(elbenia.samples, emptyList(), elbenia.elbenia.tactDuration)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The lesson's tutorial image while the view model waits before the lesson
            viewModel.tutorialLoading.collect { loading ->
                if (loading) LessonTutorialDialog().apply { arguments = bundleOf("image_id" to R.drawable.lesson_tutorial) }.show(childFragmentManager, "LessonTutorialDialog")
                else (childFragmentManager.findFragmentByTag("LessonTutorialDialog") as? LessonTutorialDialog)?.dismiss()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sampleStates.collect { states -> states?.let { observeStatesUpdate(it.value) } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionsFlow.collect { action ->
                when (action) {
                    is LessonResultState.Success -> LessonPassedDialog().apply {
                        arguments = bundleOf("result" to action.result)
                    }.show(childFragmentManager, "LessonPassedDialog")
                    is LessonResultState.TooManyMistakes -> LessonFailedDialog().show(childFragmentManager, "LessonFailedDialog")
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.premiumDialogEventsFlow.collect { state ->
                when (state) {
                    // The pack's next lesson opens in a new lesson pad in place of this one
                    is FinishState.Retry -> findNavController().navigate(
                        R.id.lessonPadFragment,
                        Bundle().apply { putParcelable("open_args", LessonPadOpenArgs(args.elbeniaId, state.attempt, args.challengeId)) },
                        androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.lessonPadFragment, true).build()
                    )
                    // No lesson of the pack is left: the pack's results screen
                    is FinishState.Finished -> findNavController().navigate(
                        R.id.action_to_elbenia_lessons_passed,
                        bundleOf("elbenia_id" to args.elbeniaId)
                    )
                    // Closed by a user who is not premium (Close's flag): the lesson closes and the
                    // inner paywall opens, as Home opens it
                    is FinishState.Close -> {
                        findNavController().navigateUp()
                        if (state.flag) requireActivity().findNavController(R.id.navHostFragmentRoot).navigate(
                            R.id.inAppPayments,
                            bundleOf("inappPaymentType" to InAppPaymentType.PAYMENT_INNER, "isFromPush" to false)
                        )
                    }
                    else -> findNavController().navigateUp()
                }
            }
        }
    }

    /** Whether the pad finished loading (PadInitializedCoroutine sets it). */
    inner class Analytics {
        @JvmField
        var loaded = false

        /** A switch of pads A/B (target side; the action that switched it), as the pad reports it. */
        fun trackSideChange(targetSide: String, actionType: String) = analyticsManager.trackEvent(
            "a_b_button",
            mapOf("action_type" to actionType, "target_side" to targetSide)
        )
    }

    /** A swipe of the pager selects the page's toggle button (PadButtonSelectLambda). */
    inner class PadPageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            PadButtonSelectLambda(this@LessonPadFragment).invoke(position)
        }
    }

    companion object {
        /** The fragment's delegated properties, as its callbacks read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(LessonPadFragment::binding)
    }
}
