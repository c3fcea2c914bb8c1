package torravel.tech.beatmaker.presentation.home

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import ads.manager.AdManager
import ads.manager.ViewStyle
import app.analytics.AnalyticsManager
import app.home.BannerImpressionAction
import app.home.HomeViewModel
import app.home.InitHomeAction
import app.home.NavDestinationTracker
import app.home.NavItemReselectListener
import app.ui.BaseSlideFragment
import app.ui.recycler.ads.AdPlacements
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType
import torravel.tech.ratedialog.RateUsDialog

/**
 * Home: hosts the Library, Music and More tabs under a bottom navigation, the navigation banner,
 * and opens packs, paywalls and challenges for its tabs.
 */
class HomeFragment : BaseSlideFragment(R.layout.fragment_home, false) {

    val analyticsManager: AnalyticsManager by inject()
    private val adManager: AdManager by inject()
    val reviewManager: Lazy<ReviewManager> = inject()

    /**
     * Kept in the tab host's store: the tab fragments look it up in their parent fragment, the
     * tab host, so Home and its tabs share one instance.
     */
    val homeViewModel: HomeViewModel by viewModel(ownerProducer = {
        childFragmentManager.findFragmentById(R.id.navHostFragmentHome) as NavHostFragment
    })

    /** The tab host's controller: library, music and more. */
    private val tabsNavController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.navHostFragmentHome) as NavHostFragment).navController

    /** This view's listeners on the tab controller: the bar follows the tab shown, and tab analytics. */
    private var tabListeners: List<NavController.OnDestinationChangedListener> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRateUs()
        HomeEventsObserver(this, homeViewModel).observe(view)
        // A challenge clicked in a tab (the library's challenge cards) opens the challenge screen.
        homeViewModel.challengeClicks.observe(viewLifecycleOwner) { challengeId ->
            findNavController().navigate(R.id.challenge, bundleOf("challenge_id" to challengeId))
        }
        // The library's only BackAction is its challenges row's "see all": Home shows the
        // challenges list in the tab host (its "see_all" source, is_from_tab false).
        homeViewModel.backPressEvent.observe(viewLifecycleOwner) {
            tabsNavController.navigate(R.id.challenges, bundleOf("is_from_tab" to false))
        }

        val bottomNavigation = view.requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Each tab is a top-level destination of the tab graph: selecting one replaces the tab
        // shown, and the bar follows the destination the controller lands on.
        bottomNavigation.setOnItemSelectedListener { item ->
            tabsNavController.navigate(item.itemId, null, navOptions {
                popUpTo(tabsNavController.graph.startDestinationId)
                launchSingleTop = true
            })
            true
        }
        tabListeners = listOf(NavController.OnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }, NavDestinationTracker(this))
        tabListeners.forEach(tabsNavController::addOnDestinationChangedListener)
        bottomNavigation.setOnNavigationItemReselectedListener(NavItemReselectListener.INSTANCE)

        view.requireViewById<FrameLayout>(R.id.flBannerContainer).addView(
            adManager.createBannerView(
                requireContext(),
                AdPlacements.bannerNavigation.adUnitId,
                ViewStyle.Default,
                // Once the banner shows, the library keeps room for it.
                { BannerImpressionAction(this).invoke(); homeViewModel.bannerShown.postValue(true) }
            )
        )
    }

    /** The tab host and its controller outlive this view: its listeners go with the view. */
    override fun onDestroyView() {
        tabListeners.forEach(tabsNavController::removeOnDestinationChangedListener)
        super.onDestroyView()
    }

    /**
     * Home view model's rate-us flow: the app's own rate-us dialog; a rating it saves at once (five
     * stars) goes on to the store's in-app review.
     */
    private fun observeRateUs() {
        homeViewModel.reviewEvents.observe(viewLifecycleOwner) {
            RateUsDialog().apply { onDismiss = { InitHomeAction(this@HomeFragment).invoke() } }
                .show(childFragmentManager, RateUsDialog::class.java.simpleName)
        }
    }

    fun openPayment(type: InAppPaymentType, isFromPush: Boolean) {
        findNavController().navigate(
            R.id.inAppPayments,
            bundleOf("inappPaymentType" to type, "isFromPush" to isFromPush)
        )
    }

    companion object {
        private const val ARG_NOTIFICATION_ID = "arg_notification_id"
        const val ARG_ELBENIA_ID = "arg_elbenia_id"

        /** Push arguments of a local reminder; elbeniaId -1 opens no pack. */
        fun createArgumentsForSystemNotification(
            notificationTag: String,
            notificationTitle: String,
            notificationId: Int,
            elbeniaId: Int = -1
        ): Bundle = createArgs(notificationTag, notificationTitle).apply {
            putInt(ARG_NOTIFICATION_ID, notificationId)
            putInt(ARG_ELBENIA_ID, elbeniaId)
        }

        /** Push arguments of a pack notification: Home opens that pack. */
        fun createArgumentsForUnlockElbeniaNotification(
            notificationId: Int,
            notificationTag: String,
            notificationTitle: String,
            elbeniaId: Int
        ): Bundle = createArgumentsForSystemNotification(
            notificationTag, notificationTitle, notificationId, elbeniaId
        )

        private fun createArgs(notificationTag: String, notificationTitle: String): Bundle =
            BaseSlideFragment.Companion().createArgs(notificationTag, notificationTitle)
    }
}
