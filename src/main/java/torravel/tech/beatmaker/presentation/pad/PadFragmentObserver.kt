/*
 * Applies observed values to the pad screen, choosing its behaviour by an integer kind. Each kind
 * casts the incoming value to the type it expects and updates the fragment's binding, ad objects,
 * view models or dialog host. Kind 15 sets up the pad for a new elbenia and assigns
 * abPagerAdapter, which kinds 11 and 18 later iterate, so those kinds expect kind 15 to have run
 * first. Kinds 0 and 20 both store the dialog they open in fragment.host. An unknown kind throws
 * NullPointerException.
 */
package torravel.tech.beatmaker.presentation.pad

import torravel.tech.beatmaker.presentation.pad.model.CanClosePad
import torravel.tech.beatmaker.presentation.pad.model.ClosePad
import torravel.tech.beatmaker.presentation.pad.model.HintTarget
import torravel.tech.beatmaker.presentation.pad.model.NavAction
import torravel.tech.beatmaker.presentation.pad.model.RecordState
import torravel.tech.beatmaker.presentation.pad.model.Recording
import torravel.tech.beatmaker.presentation.pad.model.RecordingNavAction
import torravel.tech.beatmaker.presentation.pad.model.SaveRecordDialog
import torravel.tech.beatmaker.presentation.pad.model.SaveRecording
import torravel.tech.beatmaker.presentation.pad.model.ShowInterstitial
import torravel.tech.beatmaker.presentation.pad.model.ShowRewarded
import torravel.tech.beatmaker.presentation.pad.model.ShowElbeniaRate
import torravel.tech.beatmaker.presentation.pad.model.StartRecording
import torravel.tech.beatmaker.presentation.pad.model.StoppedRecord

import android.transition.Fade
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.ads.BannerType
import app.common.dpToPx
import app.common.dpToPxFloat
import app.common.runTransition
import app.data.storage.loadElbeniaImage
import app.home.music.records.EditRecordDialog
import app.home.music.records.model.PreviewState
import app.pad.controls.BannerAdImpressionAction
import app.pad.controls.InterstitialAdImpressionAction
import app.pad.controls.LaunchPadCoroutineAction
import app.pad.controls.PadCleanupAction
import app.pad.controls.PadStatesCoroutine
import app.pad.controls.RewardedAdImpressionLogger
import app.pad.controls.SavePresetReference
import app.pad.controls.SaveRecordCancelAction
import app.pad.controls.SaveRecordNameAction
import app.pad.controls.SaveRecordingAction
import app.pad.controls.SaveRecordingRewardCallback
import app.pad.controls.ElbeniaToggleAction
import app.pad.controls.ElbeniaToggleLambda
import app.pad.controls.TutorialActionsCoroutine
import app.pad.controls.ToggleFxBySectionReference
import app.pad.menu.PadSectionPagerAdapter
import app.elbenia.model.Challenge
import app.elbenia.model.ElbeniaWithSamples
import app.ui.recycler.ads.AdPlacements
import app.ui.tutorial.StepTarget
import app.ui.tutorial.SwipeFingerStep
import app.ui.tutorial.TutorialStep

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

import tech.torravel.groovyloops.R

/**
 * For kind 2, target is the MaterialButton whose enabled state is set. For every other kind it
 * must be the PadFragment. A mismatched target fails with ClassCastException on the first value.
 */
internal class PadFragmentObserver<T>(
    private val kind: Int,
    private val target: Any,
) : Observer<T> {

    // Every kind except 2 observes on behalf of the pad fragment
    private val fragment: PadFragment
        get() = target as PadFragment

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                // Each RecordingNavAction subtype gets its own branch, and a subtype not listed
                // here is ignored.
                when (val action = value as RecordingNavAction) {
                    is SaveRecordDialog -> {
                        val fileName = action.fileName
                        val shouldClosePadAfterSave = action.shouldClosePadAfterSave
                        val title = fragment.getString(R.string.my_records_enter_new_record_name)
                        val inputHint = fragment.getString(R.string.my_records_hint)
                        // The name, title and hint reach the dialog only through these bundle
                        // keys.
                        val dialog = EditRecordDialog().apply {
                            arguments = bundleOf(
                                "key_name" to fileName,
                                "key_title" to title,
                                "key_hint" to inputHint
                            )
                        }
                        // The dialog is kept in fragment.host, and its callbacks are attached
                        // through that reference. Both callbacks receive shouldClosePadAfterSave.
                        fragment.host = dialog
                        // Back presses and outside taps cannot dismiss the dialog, so it ends only
                        // through its own name and cancel paths.
                        dialog.isCancelable = false
                        fragment.host?.onNameEntered = SaveRecordNameAction(fragment, shouldClosePadAfterSave)
                        fragment.host?.onCancelled = SaveRecordCancelAction(fragment, shouldClosePadAfterSave)
                        fragment.host?.show(fragment.childFragmentManager, "dialog")
                    }

                    is StartRecording -> {
                        // Without an interstitial, this action runs at once. With one, the same
                        // object is passed as both doAfterClose callbacks, so either callback path
                        // runs it.
                        val doRecordStart = PadCleanupAction(fragment)
                        if (action.showInterstitial) {
                            // Preloading the rewarded record ad here prepares it for the
                            // SaveRecording branch, which shows it.
                            fragment.rewardedRecord.value.preload()
                            fragment.interstitialRecord.value.doAfterClose(doRecordStart, doRecordStart)
                        } else doRecordStart()
                    }

                    is SaveRecording -> SaveRecordingAction(fragment, action).also {
                        if (action.showInterstitial) {
                            fragment.rewardedRecord.value.doAfterClose(SaveRecordingRewardCallback(it), it, null, 0L)
                        } else it()
                    }

                    is CanClosePad -> fragment.getPadViewModel().closePad()
                }
            }

            // Kinds 1 and 19 do the same thing: both pass a PreviewState to renderState.
            1 -> {
                val state = value as PreviewState
                fragment.renderState(state)
            }

            2 -> {
                val isEnabled = value as Boolean
                (target as MaterialButton).isEnabled = isEnabled
            }

            3 -> {
                when (val action = value as NavAction) {
                    is ShowInterstitial -> {
                        // Both close callbacks are InterstitialShowLambda and differ only by kind
                        // (0 and 1), so either path shows the rating dialog or navigates up.
                        fragment.interstitialPad.value.let {
                            it.doAfterClose(
                                InterstitialShowLambda(0, fragment, action.elbenia, action.shouldShowRate),
                                InterstitialShowLambda(1, fragment, action.elbenia, action.shouldShowRate),
                                InterstitialAdImpressionAction(fragment)
                            )
                        }
                    }

                    is ClosePad -> fragment.findNavController().navigateUp()

                    is ShowRewarded -> {
                        // The rewarded pad ad gets a toggle lambda and a toggle action for its two
                        // callbacks, an impression logger, and 3000L as its last argument.
                        fragment.rewardedPad.value.let {
                            it.doAfterClose(
                                ElbeniaToggleLambda(action.shouldShowRate, fragment, action.elbenia),
                                ElbeniaToggleAction(action.shouldShowRate, fragment, action.elbenia),
                                RewardedAdImpressionLogger(fragment),
                                3000L
                            )
                        }
                    }

                    is ShowElbeniaRate -> fragment.showElbeniaDialog(action.elbenia)
                }
            }

            4 -> {
                val unit = value as Unit
                // Each Unit emission builds a new banner view. Calling removeAllViews before
                // addView keeps exactly one banner in the container.
                val adView = fragment.soundPlayer.value.createBannerView(
                    fragment.requireContext(),
                    AdPlacements.bannerPad.adUnitId,
                    BannerType.Default,
                    BannerAdImpressionAction(fragment)
                )
                with(fragment.getBinding().bannerContainer) {
                    removeAllViews()
                    addView(adView)
                }
            }

            // Kinds 5, 6 and 7 carry Unit and act only as triggers. Kind 5 preloads the pad
            // interstitial, kind 6 turns on auto-reload for the record interstitial, and kind 7
            // preloads the pad rewarded ad.
            5 -> {
                val unit = value as Unit
                fragment.interstitialPad.value.preload()
            }

            6 -> {
                val unit = value as Unit
                fragment.interstitialRecord.value.enableAutoReload()
            }

            7 -> {
                val unit = value as Unit
                fragment.rewardedPad.value.preload()
            }

            8 -> {
                val fxMode = value as Boolean
                fragment.fxMode = fxMode
            }

            9 -> {
                // The lessons button is visible only while a non-null challenge is present.
                val challenge = value as Challenge?
                fragment.getBinding().btnLessons.isVisible = challenge != null
            }

            10 -> {
                val stepTarget = value as StepTarget
                // Running in the view lifecycle scope means the coroutine is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = TutorialActionsCoroutine(stepTarget, fragment)
                )
            }

            11 -> {
                val state = value as SparseBooleanArray
                with(fragment.getBinding()) {
                    // The section row fades before sectionA and every section in the pager adapter
                    // restore from the same SparseBooleanArray.
                    llPadSections.runTransition(transition = Fade())
                    sectionA.restoreState(state)
                    // This iterates the adapter assigned in the elbenia branch.
                    fragment.abPagerAdapter.sectionsByGroup.values.forEach { sections ->
                        sections.forEach { it.restoreState(state) }
                    }
                }
            }

            12 -> {
                val effectsMode = value as Boolean
                fragment.getBinding().btnFx.apply {
                    // The tint is applied only when both conditions hold. For example, effects
                    // mode on with the button unchecked gives a null tint, which clears
                    // fxActiveColors.
                    iconTint = if (effectsMode && isChecked) fragment.fxActiveColors else null
                }
            }

            13 -> {
                val target = value as HintTarget
                with(fragment.getBinding()) {
                    // NONE both hides the highlight and makes it invisible. Any other target is
                    // looked up by targetViewId in the fragment's view and passed to show along
                    // with 4 dp converted to float pixels.
                    if (target == HintTarget.NONE) {
                        hintHighlight.hide()
                        hintHighlight.visibility = View.INVISIBLE
                    } else {
                        val view = fragment.requireView().findViewById<View>(target.targetViewId)
                        hintHighlight.visibility = View.VISIBLE
                        hintHighlight.show(
                            view,
                            dpToPxFloat(4f),
                        )
                    }
                }
            }

            14 -> {
                val action = value as TutorialStep
                // Only SwipeFingerStep starts the scroll hint animator; other tutorial steps are
                // ignored here.
                when (action) {
                    is SwipeFingerStep -> fragment.scrollHintAnimator.start()
                }
            }

            15 -> {
                val elbenia = value as ElbeniaWithSamples
                with(fragment.getBinding()) {
                    tvTitle.text = elbenia.elbenia.title
                    ivCurrentPackCover.loadElbeniaImage(elbenia.elbenia.imageUrl)

                    // These listeners are added, not replaced, each time a elbenia arrives.
                    viewPager.addOnPageChangeListener(fragment.pageChangeListener)
                    padToggleGroup.addOnButtonCheckedListener(fragment.uncheckedListener)
                    sideToggleGroup.addOnButtonCheckedListener(fragment.checkedListener)

                    sectionA.setupWithElbenia(elbenia)
                    sectionB.setupWithElbenia(elbenia)

                    // A new adapter is built for each elbenia. Assigning it to abPagerAdapter is
                    // what lets kinds 11 and 18 reach its sections.
                    val pagerAdapter =
                        PadSectionPagerAdapter(
                            elbenia,
                            fragment.sampleClickListener,
                            ToggleFxBySectionReference(fragment.getEffectsViewModel())
                        )
                    fragment.abPagerAdapter = pagerAdapter
                    viewPager.adapter = pagerAdapter

                    // The callback is registered before initialize, so it is in place before
                    // initialization can finish.
                    fragment.getGarleRex().setOnInitializedCallback(LaunchPadCoroutineAction(fragment))
                    val sampleStates = fragment.getElbeniaViewModel().sampleStates.value
                    // Saved sample states are reused only when the view model holds some and the
                    // open args ask to restore them. For example, restoreState false gives an
                    // empty list even when states exist.
                    val states = if (sampleStates != null && fragment.getOpenArgs().restoreState) {
                        sampleStates
                    } else emptyList()

                    fragment.getGarleRex().initialize(
                        sampleFiles = elbenia.samples,
                        resumeStates = states,
                        tactDuration = elbenia.elbenia.tactDuration,
                    )
                }
            }

            16 -> {
                val states = value as SparseArray<SampleViewState?>
                // The states are handed to PadStatesCoroutine, which runs in the view lifecycle
                // scope and stops when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = PadStatesCoroutine(fragment, states)
                )
            }

            17 -> {
                val isEnabled = value as Boolean
                fragment.getBinding().btnSave.isEnabled = isEnabled
            }

            18 -> {
                val effectsMode = value as Boolean
                with(fragment.getBinding()) {
                    // Effects mode is pushed to both fixed sections and to every section the pager
                    // adapter holds.
                    sectionA.setFxMode(effectsMode)
                    sectionB.setFxMode(effectsMode)
                    fragment.abPagerAdapter.sectionsByGroup.values.forEach { sections ->
                        sections.forEach { it.setFxMode(effectsMode) }
                    }
                }
            }

            19 -> {
                val state = value as PreviewState
                fragment.renderState(state)
            }

            20 -> {
                val fileName = value as String
                val title = fragment.getString(R.string.preset_enter_name)
                val inputHint = fragment.getString(R.string.preset_name_hint)
                // Unlike the record dialog, this preset dialog is created without a cancel
                // callback and stays cancelable.
                val dialog = EditRecordDialog().apply {
                    arguments = bundleOf(
                        "key_name" to fileName,
                        "key_title" to title,
                        "key_hint" to inputHint
                    )
                    // The entered preset name goes to the elbenia view model. Unlike the record
                    // dialog, this one stays cancelable and has no cancel callback.
                    onNameEntered = SavePresetReference(fragment.getElbeniaViewModel())
                }
                // The dialog is shown under the "save-preset" tag and assigned to fragment.host
                // after showing, whereas kind 0 assigns host before showing.
                dialog.show(fragment.childFragmentManager, "save-preset")
                fragment.host = dialog
            }

            21 -> {
                when (val recordState = value as RecordState) {
                    is Recording -> with(fragment.getBinding()) {
                        btnRecord.text = recordState.time
                        btnRecord.iconPadding = dpToPx(4)
                        btnRecord.iconSize = dpToPx(16)
                    }

                    is StoppedRecord -> fragment.resetEffectButton()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
