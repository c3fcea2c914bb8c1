/*
 * Runs the main pad screen: it shows a sample pack's pads, recorder controls and an FX panel, and
 * links them to several view models. onCreate picks between a postponed shared-element entry and a
 * slide-up entry. onViewCreated fills the header, attaches click listeners and flow collectors to
 * the binding, and then releases the postponed transition. onActivityCreated subscribes each
 * view-model LiveData to its own PadFragmentObserver through viewLifecycleOwner. setFxMode
 * animates the layout between default and FX modes, and it needs abPagerAdapter to be assigned
 * first.
 */
package torravel.tech.beatmaker.presentation.pad

import torravel.tech.beatmaker.databinding.FragmentPadBinding
import app.elbenia.model.Sample
import app.elbenia.model.Elbenia
import torravel.tech.beatmaker.presentation.common.dialogs.loading.LoadingDialog
import torravel.tech.beatmaker.presentation.common.dialogs.loading.state.LoadingState
import app.pad.menu.PadSectionPagerAdapter
import app.ui.dialogs.ElbeniaRateDialog
import app.pad.ui.PresetMenuView
import torravel.tech.beatmaker.presentation.pad.model.PadOpenArgs
import torravel.tech.beatmaker.presentation.pad.model.PadSectionUiMode
import torravel.tech.beatmaker.presentation.pad.viewmodels.MyRecordsViewModel
import app.pad.viewmodels.PadEqViewModel
import app.pad.viewmodels.PadHintsViewModel
import app.pad.viewmodels.PadRecordingViewModel
import app.pad.viewmodels.PadViewModel
import app.tutorial.TutorialViewModel
import torravel.tech.beatmaker.ui.transition.ChangeTextTransition
import torravel.tech.beatmaker.utils.extensions.loadImage
import torravel.tech.beatmaker.utils.extensions.observeCommands
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.core.transition.doOnEnd
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import ads.manager.AdManager
import app.analytics.AnalyticsManager
import app.ui.BaseSlideFragment
import app.common.clicks
import common.ui.coroutines.viewScope
import app.common.dpToPx
import app.common.excludeTargets
import app.common.getCompatColor
import app.common.throttleFirst
import app.common.updateMargins
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pad.controls.PadFragmentArgs
import app.pad.controls.ClearEffectsAction
import app.pad.controls.PadNavClickListener
import app.pad.controls.PadPlayClickListener
import app.pad.controls.EffectHoldToggleListener
import app.pad.controls.ToggleButtonClickListener
import app.pad.controls.ElbeniaMenuClickListener
import app.pad.controls.TransitionGroupListener
import app.pad.viewmodels.onSampleClick
import app.pad.viewmodels.hint
import app.pad.viewmodels.onRatingChanged
import ads.manager.InterstitialController
import ads.manager.RewardedController
import app.home.music.records.EditRecordDialog
import tech.torravel.groovyloops.R

/*
 * Core screen that hosts sample pads, recorder controls and FX panel interaction.
 */
class PadFragment : BaseSlideFragment(R.layout.fragment_pad, true) {

    /**
     * The delegate binds to the fragment's current view, so it may only be read between view
     * creation and view destruction. updateMenuDim checks view first for this reason.
     */
    val binding: FragmentPadBinding by viewBinding(FragmentPadBinding::bind)

    /**
     * Used as the default slide-in, which getSlideIn returns and setSlideIn replaces: a 200 ms
     * fade that leaves the toolbar, the transition background and their children still.
     */
    private var transition: Transition = Fade()
        .setDuration(200L)
        .excludeTarget(R.id.toolbar, true)
        .excludeChildren(R.id.toolbar, true)
        .excludeTarget(R.id.viewTransitionBackground, true)
        .excludeChildren(R.id.viewTransitionBackground, true)

    /**
     * Starts false. The doOnEnd listener added in onCreate sets it to true when whichever entry
     * transition was chosen ends.
     */
    var sharedTransitionReady: Boolean = false

    var isScrollHintShown: Boolean = false

    val garleRex: GarleRex by inject()

    val adManager: AdManager by inject()

    val analytics: AnalyticsManager by inject()

    /**
     * Lazy, so requireArguments runs on first read. That read comes from onCreate or a view-model
     * parameter lambda, and it throws IllegalStateException if the fragment was created without
     * arguments.
     */
    val openArgs: PadOpenArgs by lazy { PadFragmentArgs.fromBundle(requireArguments()).openArgs }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance. The
     * viewModel delegates below are scoped to this fragment.
     */
    internal val menuViewModel: TutorialViewModel by sharedViewModel()
    /**
     * parametersOf passes the pack id and the shared GarleRex to Koin when the model is first
     * created. Later reads reuse that instance.
     */
    val elbeniaViewModel: MyRecordsViewModel by viewModel { parametersOf(openArgs.elbeniaId, garleRex) }
    val recordingViewModel: PadRecordingViewModel by viewModel { parametersOf(openArgs.elbeniaId, garleRex) }
    val fxViewModel: PadEqViewModel by viewModel { parametersOf(garleRex) }
    val padViewModel: PadViewModel by viewModel { parametersOf(openArgs.elbeniaId) }
    /**
     * Resolved with inject, like garleRex, rather than a viewModel delegate, so it does not go
     * through this fragment's ViewModelStore.
     */
    val effectsViewModel: PadHintsViewModel by inject()

    /**
     * The factory object itself serves as the lazy initializer and runs once on first access.
     * secondSideViews and secondSideAnimation do the same with index 1.
     */
    val firstSideViews by lazy(SideViewsFactory(0, this))

    val firstSideAnimation by lazy(SideAnimationFactory(0, this))

    var loadingDialog: LoadingDialog? = null

    var isFxModeActive: Boolean = false

    /**
     * Each tapped sample goes first to elbeniaViewModel and then to effectsViewModel.
     * onViewCreated gives this listener to both sections C and D.
     */
    val sampleClickListener: (Sample) -> Unit = {
        elbeniaViewModel.onSampleClick(it)
        effectsViewModel.onSampleClick()
    }

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val fxActiveColors: ColorStateList by lazy {
        ColorStateList.valueOf(requireContext().getCompatColor(R.color.effect_active_color))
    }

    /**
     * setFxMode calls setUiMode on this adapter, so it must be assigned before the first FX
     * toggle, or an UninitializedPropertyAccessException follows.
     */
    lateinit var abPagerAdapter: PadSectionPagerAdapter

    /**
     * The keyframes are keyed on the interpolated fraction. DecelerateInterpolator maps t to
     * 1-(1-t)^2, so over a 1500 ms cycle scrollX reaches 100 at about 125 ms, returns to 0 at
     * about 272 ms, and then rests at 0 until the cycle restarts.
     */
    val scrollHintAnimator: ObjectAnimator by lazy {
        PropertyValuesHolder.ofKeyframe(
            "scrollX",
            Keyframe.ofInt(0f, 0),
            Keyframe.ofInt(0.16f, 100),
            Keyframe.ofInt(0.33f, 0),
            Keyframe.ofInt(1f, 0)
        ).let {
            // Reads binding, so the first access to the animator has to happen while the view
            // exists.
            ObjectAnimator.ofPropertyValuesHolder(binding.abPager, it)
        }
        .apply {
            // With INFINITE repeats the nudge loops until the animator is cancelled or ended.
            duration = 1500
            interpolator = DecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    /**
     * The observers register against viewLifecycleOwner when this lazy first runs, so the first
     * access has to come after onViewCreated. Later accesses return the cached window without
     * registering again.
     */
    val menuPopup: PopupWindow by lazy {
        val view = PresetMenuView(requireContext())

        elbeniaViewModel.presetsLiveData.observe(viewLifecycleOwner) {
            view.setPresets(it)
        }

        elbeniaViewModel.recentStatesLiveData.observe(viewLifecycleOwner) {
            view.setRecentStates(it)
        }

        // The window is 280 dp wide and as tall as PresetMenuView measures.
        val window = PopupWindow(
            view,
            dpToPx(280),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window.elevation = dpToPx(8).toFloat()
        // Being focusable and outside-touchable lets a tap outside close the popup. The
        // transparent background means only PresetMenuView's own drawing is seen.
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // updateMenuDim flips the dim each time, so dismissing hides the dim only if it was shown
        // when the popup opened. Any unpaired toggle leaves the dim inverted.
        window.setOnDismissListener {
            updateMenuDim()
        }

        // The listener receives the window so that it can dismiss the popup itself.
        view.setListener(PresetMenuListener(this, window))

        window
    }

    val secondSideViews by lazy(SideViewsFactory(1, this))

    val secondSideAnimation by lazy(SideAnimationFactory(1, this))

    val pageChangeListener = PadPageChangeCallback(this)

    val checkedListener: MaterialButtonToggleGroup.OnButtonCheckedListener = EffectToggleListener(this)

    val uncheckedListener: MaterialButtonToggleGroup.OnButtonCheckedListener = RecordToggleListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared by both branches below, so sharedTransitionReady is set by whichever entry
        // transition actually runs.
        val changeAnimationListener: (Transition) -> Unit = {
            sharedTransitionReady = true
        }

        // The shared branch inflates the transition with a 400 ms duration and postpones entry
        // until startPostponedEnterTransition in onViewCreated. Without that call the screen would
        // stay held back.
        if (openArgs.withSharedTransition) {
            val transition = TransitionInflater.from(context).inflateTransition(
                R.transition.shared_pad_open_transition
            ).setDuration(400L).also {
                it.doOnEnd(changeAnimationListener)
            }

            sharedElementEnterTransition = transition

            postponeEnterTransition()
        } else {
            // The slide comes up from the bottom and affects only clPadRoot.
            enterTransition = Slide(Gravity.BOTTOM).addTarget(R.id.clPadRoot).also {
                it.doOnEnd(changeAnimationListener)
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops receiving updates when the view is
     * destroyed and is registered again if this runs again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeCommands(padViewModel)

        menuViewModel.tutorialStep.observe(viewLifecycleOwner, PadFragmentObserver(10, this))
        menuViewModel.tutorialVisible.observe(viewLifecycleOwner, PadFragmentObserver(14, this))

        elbeniaViewModel.playingSamples.observe(viewLifecycleOwner, PadFragmentObserver(15, this))
        elbeniaViewModel.sectionStates.observe(viewLifecycleOwner, PadFragmentObserver(16, this))
        elbeniaViewModel.loopProgress.observe(viewLifecycleOwner, PadFragmentObserver(17, this))
        elbeniaViewModel.effectsState.observe(viewLifecycleOwner, PadFragmentObserver(18, this))
        elbeniaViewModel.samplesLoaded.observe(viewLifecycleOwner, PadFragmentObserver(19, this))
        elbeniaViewModel.elbeniaState.observe(viewLifecycleOwner, PadFragmentObserver(20, this))

        recordingViewModel.recordingState.observe(viewLifecycleOwner, PadFragmentObserver(21, this))
        recordingViewModel.recordingTime.observe(viewLifecycleOwner, PadFragmentObserver(0, this))
        recordingViewModel.exportState.observe(viewLifecycleOwner, PadFragmentObserver(1, this))
        val recordButtonState = recordingViewModel.recordButtonState
        val btnRec = binding.btnRec
        // This is the only observer here that receives the record button instead of the fragment.
        recordButtonState.observe(viewLifecycleOwner, PadFragmentObserver(2, btnRec))

        padViewModel.rateDialogEvent.observe(viewLifecycleOwner, PadFragmentObserver(3, this))
        padViewModel.bannerState.observe(viewLifecycleOwner, PadFragmentObserver(4, this))
        padViewModel.lessonsAvailable.observe(viewLifecycleOwner, PadFragmentObserver(5, this))
        padViewModel.fxMode.observe(viewLifecycleOwner, PadFragmentObserver(6, this))
        padViewModel.menuState.observe(viewLifecycleOwner, PadFragmentObserver(7, this))
        padViewModel.welcomeAnimationLive.observe(viewLifecycleOwner, PadFragmentObserver(8, this))
        padViewModel.challenge.observe(viewLifecycleOwner, PadFragmentObserver(9, this))

        fxViewModel.effectConfig.observe(viewLifecycleOwner, PadFragmentObserver(11, this))
        fxViewModel.effectLocked.observe(viewLifecycleOwner, PadFragmentObserver(12, this))

        effectsViewModel.hint.observe(viewLifecycleOwner, PadFragmentObserver(13, this))

        // While the view lives, this enabled callback takes every back press, so back navigation
        // happens only if recordingViewModel.onBackPressed performs it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            recordingViewModel.onBackPressed()
        }
    }

    /**
     * Recording starts only for request code 100 with a non-empty result in which every entry is
     * granted. Another code, an empty result from a cancelled request, or a single denial among
     * two permissions all fall through to resetting the record button and reporting the denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100 -> {
                if (permissions.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    recordingViewModel.startRecording()
                    padViewModel.onRecordingStarted()
                    return
                }
            }
        }
        resetEffectButton()
        menuViewModel.onPermissionDenied()
    }

    /**
     * The player is stopped before super.onStop, so playback ends as soon as the screen is no
     * longer visible.
     */
    override fun onStop() {
        elbeniaViewModel.stopPlayer()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvPackTitle.text = openArgs.elbeniaTitle
            // A blank cover URL skips loading, and ivCurrentPackCover keeps whatever its layout
            // shows.
            if (openArgs.elbeniaCover.isNotBlank()) {
                ivCurrentPackCover.loadImage(openArgs.elbeniaCover)
            }
            // Called after the title and cover are set, so the shared transition that onCreate
            // postponed runs with the header already filled.
            startPostponedEnterTransition()

            // Sections C and D get the same sample, FX and reset listeners, so a tap behaves the
            // same in either section.
            listOf(sectionC, sectionD).forEach { section ->
                section.setItemClickListener(sampleClickListener)
                section.setFxClickListener(SectionFxClickListener(this@PadFragment))
                section.setResetClickListener(ClearEffectsAction(this@PadFragment))
            }

            // Keeps one page on each side of the current page alive in the pager.
            abPager.offscreenPageLimit = 1

            btnBack.setOnClickListener(PadNavClickListener(this@PadFragment))

            btnLessons.clicks().throttleFirst(500L).onEach {
                // Before the challenge LiveData has a value, the tap is dropped without telling
                // padViewModel or navigating.
                val challenge = padViewModel.challenge.value ?: return@onEach
                padViewModel.onLessonsClick()
                findNavController().navigate(
                    R.id.action_to_challenge,
                    Bundle().apply {
                        // The challenge destination reads these two keys, so renaming them here
                        // breaks its argument lookup.
                        putInt("challenge_id", challenge.id)
                        putInt("open_elbenia", openArgs.elbeniaId)
                    }
                )
            }.launchIn(viewScope)

            btnPlay.setOnClickListener(PadPlayClickListener(this@PadFragment))

            // Both the close icon and the effects panel toggle FX mode. Collection runs in the
            // view lifecycle's scope and is cancelled when the view is destroyed.
            merge(
                ivFxClose.clicks(),
                clEffects.clicks()
            ).throttleFirst(500L).onEach {
                // The current visibility decides the direction: a visible panel turns FX mode off,
                // and a hidden panel turns it on.
                setFxMode(!vEffectConfig.isVisible)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            btnLockEffect.addOnCheckedChangeListener(EffectHoldToggleListener(this@PadFragment, this))

            ivEffectInfo.setOnClickListener(ToggleButtonClickListener(this))

            vEffectConfig.getConfigActions().onEach { action ->
                fxViewModel.onConfigAction(action)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            btnMenu.setOnClickListener(ElbeniaMenuClickListener(this@PadFragment))
        }
    }

    /**
     * Does nothing when loadingDialog is null or for any LoadingState other than Error and
     * Completed.
     */
    fun handleLoadingState(state: LoadingState) {
        when (state) {
            is LoadingState.Error -> loadingDialog?.showError(getString(state.errorMessage))
            is LoadingState.Completed -> loadingDialog?.dismiss()
        }
    }

    /**
     * Turning FX on gives zero margins, a weight sum of 5 and FX mode. Turning it off gives the
     * dimension-resource margins, a weight sum of 6 and DEFAULT mode.
     */
    fun setFxMode(enabled: Boolean) = with(binding) {
        val fxSideMargin = if (enabled) 0 else resources.getDimension(R.dimen.pad_fx_side_margin).toInt()
        val fxBottomMargin = if (enabled) 0 else resources.getDimension(R.dimen.pad_fx_bottom_margin).toInt()
        val sectionsWeightSum = if (enabled) 5f else 6f
        val mode = if (enabled) PadSectionUiMode.FX else PadSectionUiMode.DEFAULT

        val transitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            // Two ChangeBounds are used: the looping progress bar is excluded from the general one
            // and handled by the second, which animates its clip bounds.
            addTransition(ChangeBounds().apply { excludeTargets(R.id.vProgressLooping) })
            addTransition(ChangeBounds().apply {
                addTarget(R.id.vProgressLooping)
                resizeClip = true
            })
            addTransition(Fade())
            addTransition(Slide().apply {
                addTarget(R.id.btnFxSectionEnd)
                // The slide edge is resolved against the layout direction, so in right-to-left
                // layouts END becomes the left edge.
                slideEdge = Gravity.getAbsoluteGravity(Gravity.END, resources.configuration.layoutDirection)
                propagation = null
            })
            addTransition(Slide().apply {
                addTarget(R.id.btnFxSectionStart)
                slideEdge = Gravity.getAbsoluteGravity(Gravity.START, resources.configuration.layoutDirection)
                propagation = null
            })
            addTransition(ChangeTextTransition().addTarget(R.id.tvSampleType))
            // The banner container and the FX border change without animation.
            excludeTargets(R.id.flBannerContainer, R.id.vFxBorder)
            addListener(TransitionGroupListener(binding))
        }

        // Turning off the transition group lets each section animate on its own. Both FX toggles
        // become unclickable here, and this method never enables them again.
        llSections.isTransitionGroup = false
        clEffects.isClickable = false
        ivFxClose.isClickable = false

        transitionSet.duration = 300L
        // Must come before the visibility, weight and margin changes below, because only changes
        // made after this call are captured and animated.
        TransitionManager.beginDelayedTransition(clPadRoot, transitionSet)

        vEffectConfig.isVisible = enabled
        ivFxClose.isVisible = enabled
        tgLockEffect.isVisible = enabled
        sectionD.isVisible = !enabled
        llSections.weightSum = sectionsWeightSum

        // Leaving FX mode also clears the effect lock, both on the button and in the config view.
        if (!enabled) {
            btnLockEffect.isChecked = false
            vEffectConfig.setEffectLocked(false)
        }

        sectionC.setUiMode(mode)
        sectionD.setUiMode(mode)
        abPagerAdapter.setUiMode(mode)

        // marginStart and marginEnd set the relative side margins. setMargins then keeps left, top
        // and right and replaces only the bottom margin.
        clEffects.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = fxSideMargin
            marginEnd = fxSideMargin
            setMargins(leftMargin, topMargin, rightMargin, fxBottomMargin)
        }
    }

    fun resetEffectButton() = with(binding) {
        // The listener is detached so that unchecking btnRec does not trigger
        // RecordToggleListener. It is attached again after the button is restyled as a 20 dp icon
        // with no text.
        tgControls.removeOnButtonCheckedListener(uncheckedListener)
        btnRec.isChecked = false
        btnRec.text = ""
        btnRec.iconPadding = 0
        btnRec.iconSize = dpToPx(20)
        tgControls.addOnButtonCheckedListener(uncheckedListener)
    }

    fun showElbeniaDialog(elbenia: Elbenia) {
        val ratingDialog = ElbeniaRateDialog.newInstance(elbenia.imageUrl)

        // Both callbacks are set before show, so the dialog is fully wired when it appears.
        ratingDialog.onDismiss = {
            padViewModel.onDialogDismiss()
        }

        ratingDialog.onRatingChanged = { rating ->
            padViewModel.onRatingChanged(rating)
        }

        // If the fragment is no longer added, the dialog is discarded and the view model is not
        // told that it opened.
        if (isAdded) {
            ratingDialog.show(childFragmentManager, "dialog")
            padViewModel.onRatingDialogOpen()
        }
    }

    override fun getSlideIn(): Transition {
        return transition
    }

    override fun setSlideIn(transition: Transition) {
        this.transition = transition
    }

    override fun applyInsets(
        insetLeft: Int,
        insetTop: Int,
        insetRight: Int,
        insetBottom: Int
    ) {
        binding.toolbar.apply {
            // The toolbar's top padding is 8 dp plus the top inset. For example, at density 2 with
            // a 24 px inset it becomes 16 + 24 = 40 px.
            val animationContentOffset = dpToPx(8) + insetTop

            setPadding(
                paddingLeft,
                animationContentOffset,
                paddingRight,
                paddingBottom
            )
        }
        // Only the bottom margin changes, so the banner stays above the bottom system inset.
        binding.flBannerContainer.updateMargins(bottom = insetBottom)
    }

    // Toggles the dim overlay shown behind the pad menu.
    fun updateMenuDim() {
        // Returns early once the view is gone, because reading binding without a view would fail.
        // Otherwise VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        if (view == null) return
        binding.apply {
            padMenuBackgroundDim.visibility =
                if (padMenuBackgroundDim.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    // What PadFragmentObserver, PadInitCoroutine and the controls keep on the screen

    /** The pad's entry transition has ended (PadInitCoroutine waits for it). */
    var transitionFinished: Boolean = false

    /** The welcome animation is to be shown once the pad is ready (PadViewModel.welcomeAnimationLive). */
    var welcomeAnimationPending: Boolean = false

    /** The name dialog open now (a recording's or a preset's). */
    var host: EditRecordDialog? = null

    /** The pad's ads, made once per screen. */
    val soundPlayer: Lazy<AdManager> = lazy { adManager }
    /**
     * Each controller is built on first access by invoking its lookup and casting the result. A
     * result of another type throws ClassCastException at that access.
     */
    val interstitialPad: Lazy<InterstitialController> = lazy { PadFragmentProductLookup(0, this)() as InterstitialController }
    val interstitialRecord: Lazy<InterstitialController> = lazy { PadFragmentProductLookup(1, this)() as InterstitialController }
    /**
     * Built the same way as the interstitial controllers above, but through
     * PadFragmentEntitlementLookup and cast to RewardedController.
     */
    val rewardedPad: Lazy<RewardedController> = lazy { PadFragmentEntitlementLookup(0, this)() as RewardedController }
    val rewardedRecord: Lazy<RewardedController> = lazy { PadFragmentEntitlementLookup(1, this)() as RewardedController }
}
