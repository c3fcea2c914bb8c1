package torravel.tech.beatmaker

import androidx.recyclerview.widget.RecyclerView
import app.download.dialog.ElbeniaOpenDialog
import app.elbenia.model.ElbeniaLastOpenDate
import app.elbenia.model.Genre
import app.payments.PaymentAction
import app.playback.PlaybackState
import app.ui.recycler.ads.AdPlacements
import app.common.model.SelectableItem
import app.home.library.genrepoll.GenreAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** Home's jobs (the library), each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun libraryList(): RecyclerView? = app.activity.findViewById(R.id.rvLibrary)

    /** A known user reaches Home, whose Library tab lists the backend's catalogue: each genre in its own row, favourites first. */
    @Test
    fun knownUserReachesHomeWithTheLibrary() {
        app.knownUser(genres = listOf(Genre.House))
        app.launch()
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
        val list = libraryList()!!
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { position ->
            holderAt(list, position) as? app.home.library.LibraryAdapter.SingleTextHolder
        }.map { row -> row.binding.title.text.toString() to row.packAdapter.currentList.map { it.elbenia.id }.toSet() }
        // The stand-in's catalogue: packs 1 and 29 are trap, pack 2 house (the user's favourite genre, so its row comes first)
        assertEquals(listOf("House" to setOf(2), "Trap" to setOf(1, 29)), rows)
        list.scrollToPosition(0)
        app.saveScreen("home_library.png")
    }

    /** The play button of a pack in the library starts its preview (keeps the screen on); its stop button stops it. */
    @Test
    fun playButtonPreviewsAPack() {
        app.knownUser()
        app.launch()
        var preview: torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = null
        assertTrue(app.runUntil {
            preview = app.findPreview(app.activity.window.decorView)
            preview != null
        })
        preview!!.binding.imageThree.performClick()
        val played = System.currentTimeMillis()
        val keepsScreenOn = { app.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(app.runUntil { keepsScreenOn() })
        // The library takes one click in 500 ms. Robolectric's audio output takes the stand-in's
        // 0.1 s soundtrack at once, so the preview may have ended (its stop hidden again) by the
        // tap: the preview stays current, and its stop still stops it
        while (System.currentTimeMillis() - played <= 500) Thread.sleep(10)
        preview!!.binding.imageFour.performClick()
        assertTrue(app.runUntil { !keepsScreenOn() })
    }

    /** A pack clicked in the library is downloaded and unpacked in its dialog; the saved pack then opens on the pad. */
    @Test
    fun packClickedInTheLibraryIsDownloadedThenOpensThePad() {
        app.knownUser()
        app.launch()
        app.online()
        app.clickFirstPack()
        val packDir = java.io.File(app.activity.filesDir, "soundpacks/1")
        assertTrue(app.runUntil(30_000) { dialog() == null && packDir.list()?.size == 10 })
        assertTrue(kotlinx.coroutines.runBlocking { app.koin<app.data.repository.ElbeniaRepository>().isElbeniaSaved(1) })
        // The dialog's callback opens the pack again, but HomeViewModel drops an open within 700 ms
        // of the last (throttleFirst), which the stand-in's instant download can hit: then the
        // user's next tap on the saved pack opens it.
        app.runUntil(1_000) { false }
        if (app.navController.currentDestination?.id != R.id.pad) app.clickFirstPack()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.pad })
        assertEquals((11..20).map { "$it.wav" }, packDir.list()!!.sorted())
    }

    /** A failing download: the pack's archive is missing on the server, so the dialog shows its error panel. */
    @Test
    fun downloadOfAMissingArchiveShowsTheErrorPanel() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { app.findPreview(app.activity.window.decorView) != null })
        app.koin<torravel.tech.beatmaker.data.database.AppDatabase>().openHelper.writableDatabase.execSQL(
            "UPDATE elbenia SET samples_archive = replace(samples_archive, ?, ?) WHERE id = ?", arrayOf("/1.zip", "/99.zip", 1)
        )
        app.clickFirstPack()
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llError)?.visibility == android.view.View.VISIBLE })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
    }

    /** The library's poll card opens the genre poll; voting for genres completes it and the card goes away. */
    @Test
    fun genrePollVoteCompletesThePoll() {
        app.knownUser()
        app.launch()
        openGenrePoll()
        val genres = app.activity.findViewById<RecyclerView>(R.id.rvGenres)!!
        assertTrue(app.runUntil { genres.findViewHolderForAdapterPosition(1) != null })
        // Two quick taps on one genre, before its tile is drawn again, leave it unselected
        genres.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        genres.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        app.runUntil(500) { false }
        assertFalse(((genres.adapter as GenreAdapter).currentList[2] as SelectableItem<*>).isSelected)
        genres.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        genres.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val vote = app.activity.findViewById<android.view.View>(R.id.btnVote)!!
        assertTrue(app.runUntil { vote.isEnabled })
        vote.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) == null })
        assertTrue(app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 && pollCardPosition() == null })
    }

    /** The poll's close button leaves it without completing it. */
    @Test
    fun genrePollCloseLeavesItOpenForLater() {
        app.knownUser()
        app.launch()
        openGenrePoll()
        app.activity.findViewById<android.view.View>(R.id.btnClose)!!.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) == null })
        assertTrue(!app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
    }

    /** With the backend down the library shows its error panel; its retry button loads the catalogue. */
    @Test
    fun retryLoadsTheLibraryAfterAnError() {
        app.knownUser()
        app.backend.stop()
        app.launch()
        val error = { app.activity.findViewById<android.view.View>(R.id.clErrorContainer) }
        assertTrue(app.runUntil { error()?.visibility == android.view.View.VISIBLE })
        app.backend.start(java.net.URI(System.getProperty("groovyloops.baseUrl")).port)
        app.activity.findViewById<android.view.View>(R.id.btnRetry)!!.performClick()
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 && error()!!.visibility != android.view.View.VISIBLE })
    }

    /** The new-releases card opens "see all" with the new releases. */
    @Test
    fun newReleasesCardOpensSeeAll() {
        app.knownUser()
        app.backend.releaseNow(2)
        app.launch()
        holderOf<app.home.library.LibraryAdapter.NewReleasesHolder>().itemView.performClick()
        assertTrue(app.runUntil { seeAllScreen() != null })
        assertEquals(torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams.NewReleasesParams.INSTANCE,
            seeAllScreen()!!.requireArguments().get("seeAllParams"))
    }

    /** A genre row's "see all" opens "see all" for that genre. */
    @Test
    fun genreSeeAllOpensThatGenre() {
        app.knownUser()
        app.launch()
        val row = holderOf<app.home.library.LibraryAdapter.SingleTextHolder>()
        row.itemView.findViewById<android.view.View>(R.id.tvSeeAll)!!.performClick()
        assertTrue(app.runUntil { seeAllScreen() != null })
        val params = seeAllScreen()!!.requireArguments().get("seeAllParams")
        assertTrue(params is torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams.GenreParams)
    }

    /** The promo banner's button opens the GL1 in-app paywall; back on Home, a tab switch is tracked once. */
    @Test
    fun bannerButtonOpensTheGl1Paywall() {
        app.knownUser()
        app.launch()
        val banners = holderOf<app.home.library.LibraryAdapter.BannersHolder>()
        val home = homeFragment()
        banners.binding.button.performClick()
        app.assertPaywallOpened(torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType.PAYMENT_GL_1)
        assertTrue(app.runUntil { home.view == null })
        app.navController.popBackStack()
        assertTrue(app.runUntil { home.view?.isAttachedToWindow == true })
        val events = com.amplitude.api.Amplitude.getInstance().events
        events.clear()
        home.requireView().requireViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.more
        assertTrue(app.runUntil { events.toList().any { it[0] == "more_screen_click" } })
        assertEquals(1, events.toList().count { it[0] == "more_screen_click" })
    }

    /** The poll card's dismiss button closes the poll for good (it counts as completed), and the card goes away. */
    @Test
    fun pollCardDismissHidesIt() {
        app.knownUser()
        app.launch()
        holderOf<app.home.library.LibraryAdapter.GenrePollHolder>().binding.actionButton.performClick()
        assertTrue(app.runUntil { pollCardPosition() == null })
        assertTrue(app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
    }

    /** The banner carousel moves on to the next banner by itself. */
    @Test
    fun bannerCarouselScrollsOnItsOwn() {
        app.knownUser()
        app.launch()
        val banners = holderOf<app.home.library.LibraryAdapter.BannersHolder>()
        val title = banners.binding.title.text.toString()
        assertTrue(app.runUntil(30_000) { banners.binding.title.text.toString() != title })
    }

    /** The current-pack button on Home re-opens the pack played last (downloaded, online: on the pad). */
    @Test
    fun currentPackButtonReopensTheLastPack() {
        app.knownUser()
        app.launch()
        app.online()
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            app.koin<app.data.repository.ElbeniaRepository>().loadSamples(1)
            val storage = app.koin<app.data.storage.StorageDataSource>()
            val dao = app.koin<app.database.datasource.AppDao>()
            dao.getTagsById(1).forEach { java.io.File(storage.resolveSamplePath(it)).writeBytes(ByteArray(64)) }
            dao.updateElbeniaLastOpenDate(ElbeniaLastOpenDate(1, org.threeten.bp.LocalDateTime.now()))
        }
        val button = app.activity.findViewById<android.view.View>(R.id.ivCurrentElbenia)!!
        assertTrue(app.runUntil { button.isShown })
        button.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.pad })
    }

    /** Once the download dialog has the pack, its callback selects it again as from the "money pop-up". */
    @Test
    fun downloadDialogCallbackOpensThePack() {
        app.knownUser()
        app.launch()
        app.online()
        com.amplitude.api.Amplitude.getInstance().events.clear()
        app.clickFirstPack()
        assertTrue(app.runUntil(30_000) {
            com.amplitude.api.Amplitude.getInstance().events.toList().any {
                it[0] == "elbenia_open_click" && (it[1] as org.json.JSONObject).optString("source") == "money_pop_up"
            }
        })
    }

    /** Closing the pad when a rating is due shows Home's rate-us dialog, where five stars go on to the store's in-app review. */
    @Test
    fun highRatingGoesOnToTheInAppReview() {
        app.ratingIsDue()
        val pad = app.openPadFromHome()
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady })
        pad.binding.btnBack.performClick()
        var dialog: torravel.tech.ratedialog.RateUsDialog? = null
        assertTrue(app.runUntil(20_000) {
            val home = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!.childFragmentManager.primaryNavigationFragment
            dialog = home?.childFragmentManager?.fragments?.firstOrNull { it is torravel.tech.ratedialog.RateUsDialog } as torravel.tech.ratedialog.RateUsDialog?
            dialog?.view != null
        })
        val root = dialog!!.requireView()
        val stars = root.findViewById<android.view.View>(R.id.crbRating)!!
        app.runUntil { stars.width > 0 }
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, stars.width - 1f, 1f, 0))
        root.findViewById<android.view.View>(R.id.btnRateUs)!!.performClick()
        // The Play review library asks the Play Store's review service (there is none here: it refuses)
        assertTrue(app.runUntil { !dialog!!.isAdded && org.robolectric.shadows.ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } })
    }

    /** The tap on a pack's push notification opens Home on that pack (here its download dialog). */
    @Test
    fun notificationTapOpensItsPack() {
        app.knownUser()
        // The user's library is on the device from an earlier start
        kotlinx.coroutines.runBlocking { app.koin<app.data.repository.ElbeniaRepository>().loadLibrary() }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val push = android.content.Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "New pack").putExtra("body", "Come and play it").putExtra("elbeNia", "2")
            .putExtra("image", System.getProperty("groovyloops.baseUrl") + "files/images/pack-2.png")
        org.robolectric.Robolectric.buildService(torravel.tech.beatmaker.notifications.FirebaseNotificationsService::class.java, push).create().startCommand(0, 1)
        val notifications = org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(app.runUntil(20_000) { notifications.getNotification(null, 1) != null })
        val tap = org.robolectric.Shadows.shadowOf(notifications.getNotification(null, 1).contentIntent).savedIntents.last()
        app.launch(tap.extras, tap.flags)
        assertTrue(app.runUntil(30_000) { dialog()?.requireArguments()?.getInt("key_elbenia_id") == 2 })
    }

    /** Home asks for its navigation banner in its banner container; once it shows, the library and "see all" keep room for it. */
    @Test
    fun homeRequestsItsNavigationBanner() {
        app.knownUser()
        app.launch()
        val container = app.activity.findViewById<android.view.ViewGroup>(R.id.flBannerContainer)!!
        val banner = container.getChildAt(0) as com.google.android.gms.ads.AdView
        assertEquals(AdPlacements.bannerNavigation.adUnitId, banner.adUnitId)
        assertTrue(app.runUntil { banner.adUnitId in com.google.android.gms.ads.MobileAds.requestedAdUnits })
        // The ads stand-in never fills: the SDK shows a banner here, and the library keeps room for it
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        banner.adListener!!.onAdLoaded()
        val room = app.activity.resources.getDimension(R.dimen.banner_height).toInt()
        assertTrue(app.runUntil { libraryList()!!.paddingBottom == room })
        // A library made again after a tab switch keeps the room while the banner shows
        val tabs = app.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation)!!
        tabs.selectedItemId = R.id.more
        assertTrue(app.runUntil { libraryList() == null })
        tabs.selectedItemId = R.id.library
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(room, libraryList()!!.paddingBottom)
        // and so does "see all", opened while it shows
        var seeAll: android.view.View? = null
        assertTrue(app.runUntil { seeAll = findShown(app.activity.window.decorView, R.id.tvSeeAll); seeAll != null })
        seeAll!!.performClick()
        assertTrue(app.runUntil { seeAllScreen()?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks)?.paddingBottom == room })
    }

    /** An unpaid user's first premium pack opens free (its download dialog); after it, a premium pack opens the inner paywall, and offline nothing opens. */
    @Test
    fun premiumPackOpensThePaywallAfterTheFreeOne() {
        app.knownUser()
        app.launch()
        app.online()
        assertTrue(app.runUntil { findPack("Deep House") != null })
        // The free pack's download fails (its archive is missing), so pack 2 stays unsaved
        app.koin<torravel.tech.beatmaker.data.database.AppDatabase>().openHelper.writableDatabase.execSQL(
            "UPDATE elbenia SET samples_archive = replace(samples_archive, ?, ?) WHERE id = ?", arrayOf("/2.zip", "/99.zip", 2)
        )
        val actions = mutableListOf<PaymentAction>()
        homeViewModel().uiEvents.observeForever { actions += it }
        openPack("Deep House")
        assertTrue(app.runUntil { dialog()?.requireArguments()?.getInt("key_elbenia_id") == 2 })
        dialog()!!.getBinding().ivClose.performClick()
        assertTrue(app.runUntil { dialog() == null })
        org.robolectric.Shadows.shadowOf(app.activity.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openPack("Deep House")
        assertTrue(app.runUntil { actions.size == 2 })
        assertEquals(PaymentAction.Dismiss.INSTANCE, actions.last())
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
        app.online()
        openPack("Deep House")
        app.assertPaywallOpened(torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType.PAYMENT_INNER)
    }

    /** The download dialog's subscription unlock button (the dialog as a pack to unlock shows it) opens the inner paywall. */
    @Test
    fun unlockDialogSubscriptionOpensTheInnerPaywall() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { findPack("Deep House") != null })
        val home = homeFragment()
        ElbeniaOpenDialog.factory.newInstance(2, false, false) { }
            .show(home.childFragmentManager, ElbeniaOpenDialog::class.java.simpleName)
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llUnlockButtons)?.isShown == true })
        dialog()!!.getBinding().clSubscription.performClick()
        app.assertPaywallOpened(torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType.PAYMENT_INNER)
    }

    /** A rewarded video watched on the inner paywall that a premium pack opened unlocks that pack: its download starts without ads. */
    @Test
    fun rewardedVideoOnThePaywallUnlocksThePack() {
        app.knownUser()
        // The user's free premium pack was opened in an earlier session
        app.koin<app.data.prefs.PrefsDataSource>().markFirstNoAdFreePackOpened()
        app.launch()
        app.online()
        assertTrue(app.runUntil { findPack("Deep House") != null })
        openPack("Deep House")
        var paywall: torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment? = null
        assertTrue(app.runUntil {
            paywall = app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<torravel.tech.beatmaker.presentation.payments.inapp.inner_payment.InnerPaymentFragment>().firstOrNull()
            paywall?.view != null
        })
        // The ads stand-in never fills: the SDK serves a video here, which the user watches to its reward
        val rewarded = (paywall!!.getRewardedController() as ads.manager.RewardedAdManager).currentAd
        rewarded.loadCallback.onAdLoaded(object : com.google.android.gms.ads.rewarded.RewardedAd() {
            var callback: com.google.android.gms.ads.FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: com.google.android.gms.ads.FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: android.app.Activity, listener: com.google.android.gms.ads.OnUserEarnedRewardListener) {
                listener.onUserEarnedReward(object : com.google.android.gms.ads.rewarded.RewardItem {
                    override fun getAmount() = 1
                    override fun getType() = "unlock"
                })
                callback!!.onAdDismissedFullScreenContent()
            }
        })
        paywall!!.getBinding().clWatchVideo.performClick()
        // Back on Home, the pack's dialog downloads it at once (it offers no unlock buttons)
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llLoading)?.isShown == true })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
        assertEquals(2, dialog()!!.requireArguments().getInt("key_elbenia_id"))
        assertTrue(dialog()!!.requireArguments().getBoolean("key_no_ads"))
    }

    private fun homeFragment() = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        .childFragmentManager.primaryNavigationFragment as torravel.tech.beatmaker.presentation.home.HomeFragment

    private fun homeViewModel() = homeFragment().homeViewModel

    /** A pack's card in the library, found by its title (the library scrolls to its row). */
    private fun findPack(title: String): android.view.View? {
        val list = libraryList() ?: return null
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            holderAt(list, position)?.itemView?.let { cardIn(it, title) }
        }
    }

    private fun cardIn(view: android.view.View, title: String): android.view.View? = when {
        view.id == R.id.tvElbeniaTitle && view.isShown && (view as android.widget.TextView).text.toString() == title -> view.parent as android.view.View
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cardIn(view.getChildAt(it), title) }
        else -> null
    }

    /** Taps a pack's card, once Home takes a new open (it drops one within 700 ms of the last). */
    private fun openPack(title: String) {
        val since = lastOpen
        assertTrue(app.runUntil { System.currentTimeMillis() - since > 700 && findPack(title) != null })
        findPack(title)!!.performClick()
        lastOpen = System.currentTimeMillis()
    }

    private var lastOpen = 0L

    private inline fun <reified H : RecyclerView.ViewHolder> holderOf(): H {
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        val list = libraryList()!!
        var holder: H? = null
        assertTrue(app.runUntil {
            holder = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                holderAt(list, position) as? H
            }
            holder != null
        })
        return holder!!
    }

    /** The dialog's play button plays the pack's soundtrack while it waits to download. */
    @Test
    fun downloadDialogPlaysTheSoundtrack() {
        val dialog = openFailingDownload()
        dialog.getBinding().elbeniaPreview.binding.imageThree.performClick()
        assertTrue(app.runUntil { dialog.getViewModel().playerState.value in
            listOf(PlaybackState.LOADING, PlaybackState.PLAYING) })
    }

    /** After a failed download, the error panel's retry button downloads again (it fails again: the archive is missing). */
    @Test
    fun downloadRetryLoadsAgain() {
        val dialog = openFailingDownload()
        val error = dialog.getBinding().llError
        dialog.getBinding().btnErrRetry.performClick()
        assertTrue(app.runUntil { error.visibility != android.view.View.VISIBLE })
        assertTrue(app.runUntil { error.visibility == android.view.View.VISIBLE })
    }

    /** The dialog's close button dismisses it and leaves Home as it was. */
    @Test
    fun downloadDialogCloses() {
        val dialog = openFailingDownload()
        dialog.getBinding().ivClose.performClick()
        assertTrue(app.runUntil { dialog() == null })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
    }

    private fun openFailingDownload(): app.download.dialog.ElbeniaOpenDialog {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { app.findPreview(app.activity.window.decorView) != null })
        app.koin<torravel.tech.beatmaker.data.database.AppDatabase>().openHelper.writableDatabase.execSQL(
            "UPDATE elbenia SET samples_archive = replace(samples_archive, ?, ?) WHERE id = ?", arrayOf("/1.zip", "/99.zip", 1)
        )
        app.clickFirstPack()
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llError)?.visibility == android.view.View.VISIBLE })
        return dialog()!!
    }

    private fun pollCardPosition(): Int? {
        val list = libraryList() ?: return null
        return (0 until list.adapter!!.itemCount).firstOrNull { isPollCard(list, it) }
    }

    private fun isPollCard(list: RecyclerView, position: Int): Boolean =
        holderAt(list, position) is app.home.library.LibraryAdapter.GenrePollHolder

    /** The holder at [position], once the list has scrolled to it (null if it isn't laid out in time). */
    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.scrollToPosition(position)
        app.runUntil(200) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)
    }

    private fun openGenrePoll() {
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        val position = pollCardPosition()!!
        libraryList()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) != null })
    }

    /** "See all" of a genre in the library opens the see-all list with that genre's pack (one per genre in the stand-in). */
    @Test
    fun seeAllFromTheLibraryListsThePacks() {
        openSeeAll()
        app.saveScreen("see_all.png")
    }

    /** The play button of a pack in "see all" starts its preview (keeps the screen on). */
    @Test
    fun playButtonInSeeAllPreviewsAPack() {
        val list = openSeeAll()
        app.findPreview(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.binding.imageThree.performClick()
        assertTrue(app.runUntil {
            app.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        })
    }

    /** A pack clicked in "see all" opens as from the library (its download dialog). */
    @Test
    fun packClickedInSeeAllOpensAsFromTheLibrary() {
        val list = openSeeAll()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.runUntil(30_000) { dialog() != null })
    }

    private fun openSeeAll(): RecyclerView {
        app.knownUser()
        app.launch()
        var seeAll: android.view.View? = null
        assertTrue(app.runUntil {
            seeAll = findShown(app.activity.window.decorView, R.id.tvSeeAll)
            seeAll != null
        })
        seeAll!!.performClick()
        var list: RecyclerView? = null
        assertTrue(app.runUntil {
            list = seeAllScreen()?.view?.findViewById(R.id.rvSoundpacks)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.findViewHolderForAdapterPosition(0) != null
        })
        return list!!
    }

    private fun seeAllScreen() = app.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments + it }
        .filterIsInstance<torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksFragment>().firstOrNull()

    private fun findShown(view: android.view.View, id: Int): android.view.View? = when {
        view.id == id && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findShown(view.getChildAt(it), id) }
        else -> null
    }

    private fun dialog(): app.download.dialog.ElbeniaOpenDialog? = app.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<app.download.dialog.ElbeniaOpenDialog>().firstOrNull()
}
