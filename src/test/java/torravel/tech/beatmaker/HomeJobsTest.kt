package torravel.tech.beatmaker

import androidx.recyclerview.widget.RecyclerView
import app.playback.PlaybackState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R

/** Jobs of issue 6 (Home, library), each reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun libraryList(): RecyclerView? = app.activity.findViewById(R.id.rvLibrary)

    /** Job 43: a known user reaches Home, whose Library tab lists the backend's catalogue. */
    @Test
    fun knownUserReachesHomeWithTheLibrary() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
        app.saveScreen("home_library.png")
    }

    /** Job 45: the play button of a pack in the library starts its preview (keeps the screen on). */
    @Test
    fun playButtonPreviewsAPack() {
        app.knownUser()
        app.launch()
        var preview: torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = null
        assertTrue(app.runUntil {
            preview = findPreview(app.activity.window.decorView)
            preview != null
        })
        preview!!.binding.imageThree.performClick()
        assertTrue(app.runUntil {
            app.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        })
    }

    /** Jobs 46, 34, 58: a pack clicked in the library is downloaded and unpacked in its dialog; the saved pack then opens on the pad. */
    @Test
    fun packClickedInTheLibraryIsDownloadedThenOpensThePad() {
        app.knownUser()
        app.launch()
        app.standInForMissingScreens()
        app.online()
        clickFirstPack()
        val packDir = java.io.File(app.activity.filesDir, "soundpacks/1")
        assertTrue(app.runUntil(30_000) { dialog() == null && packDir.list()?.size == 10 })
        assertTrue(kotlinx.coroutines.runBlocking { app.koin<app.data.repository.ElbeniaRepository>().isElbeniaSaved(1) })
        // The dialog's callback opens the pack again, but HomeViewModel drops an open within 700 ms
        // of the last (throttleFirst), which the stand-in's instant download can hit: then the
        // user's next tap on the saved pack opens it.
        app.runUntil(1_000) { false }
        if (app.navController.currentDestination?.id != R.id.pad) clickFirstPack()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.pad })
        assertEquals((11..20).map { "$it.wav" }, packDir.list()!!.sorted())
    }

    /** Job 58 failing: the pack's archive is missing on the server, so the dialog shows its error panel. */
    @Test
    fun downloadOfAMissingArchiveShowsTheErrorPanel() {
        app.knownUser()
        app.launch()
        assertTrue(app.runUntil { findPreview(app.activity.window.decorView) != null })
        app.koin<torravel.tech.beatmaker.data.database.AppDatabase>().openHelper.writableDatabase.execSQL(
            "UPDATE elbenia SET samples_archive = replace(samples_archive, ?, ?) WHERE id = ?", arrayOf("/1.zip", "/99.zip", 1)
        )
        clickFirstPack()
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llError)?.visibility == android.view.View.VISIBLE })
        assertEquals(R.id.home, app.navController.currentDestination!!.id)
    }

    /** Job 56: the library's poll card opens the genre poll; voting for genres completes it and the card goes away. */
    @Test
    fun genrePollVoteCompletesThePoll() {
        app.knownUser()
        app.launch()
        openGenrePoll()
        val genres = app.activity.findViewById<RecyclerView>(R.id.rvGenres)!!
        assertTrue(app.runUntil { genres.findViewHolderForAdapterPosition(1) != null })
        genres.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        genres.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val vote = app.activity.findViewById<android.view.View>(R.id.btnVote)!!
        assertTrue(app.runUntil { vote.isEnabled })
        vote.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) == null })
        assertTrue(app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 && pollCardPosition() == null })
    }

    /** Job 57: the poll's close button leaves it without completing it. */
    @Test
    fun genrePollCloseLeavesItOpenForLater() {
        app.knownUser()
        app.launch()
        openGenrePoll()
        app.activity.findViewById<android.view.View>(R.id.btnClose)!!.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) == null })
        assertTrue(!app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
    }

    /** Job 44: with the backend down the library shows its error panel; its retry button loads the catalogue. */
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

    /** Job 47: the new-releases card opens "see all" with the new releases. */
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

    /** Job 48: a genre row's "see all" opens "see all" for that genre. */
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

    /** Job 49: the promo banner's button opens the GL1 in-app paywall. */
    @Test
    fun bannerButtonOpensTheGl1Paywall() {
        app.knownUser()
        app.launch()
        app.standInForMissingScreens()
        holderOf<app.home.library.LibraryAdapter.BannersHolder>().binding.button.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.inAppPayments })
        assertEquals(torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType.PAYMENT_GL_1,
            app.navController.currentBackStackEntry!!.arguments!!.get("inappPaymentType"))
    }

    /** Job 51: the poll card's dismiss button closes the poll for good (it counts as completed), and the card goes away. */
    @Test
    fun pollCardDismissHidesIt() {
        app.knownUser()
        app.launch()
        holderOf<app.home.library.LibraryAdapter.GenrePollHolder>().binding.actionButton.performClick()
        assertTrue(app.runUntil { pollCardPosition() == null })
        assertTrue(app.koin<app.data.prefs.PrefsDataSource>().wasGenrePollCompleted())
    }

    /** Job 52: the banner carousel moves on to the next banner by itself. */
    @Test
    fun bannerCarouselScrollsOnItsOwn() {
        app.knownUser()
        app.launch()
        val banners = holderOf<app.home.library.LibraryAdapter.BannersHolder>()
        val title = banners.binding.title.text.toString()
        assertTrue(app.runUntil(30_000) { banners.binding.title.text.toString() != title })
    }

    private inline fun <reified H : RecyclerView.ViewHolder> holderOf(): H {
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        val list = libraryList()!!
        var holder: H? = null
        assertTrue(app.runUntil {
            holder = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                app.runUntil(200) { list.findViewHolderForAdapterPosition(position) != null }
                list.findViewHolderForAdapterPosition(position) as? H
            }
            holder != null
        })
        return holder!!
    }

    /** Job 59: the dialog's play button plays the pack's soundtrack while it waits to download. */
    @Test
    fun downloadDialogPlaysTheSoundtrack() {
        val dialog = openFailingDownload()
        dialog.getBinding().elbeniaPreview.binding.imageThree.performClick()
        assertTrue(app.runUntil { dialog.getViewModel().playerState.value in
            listOf(PlaybackState.LOADING, PlaybackState.PLAYING) })
    }

    /** Job 60: after a failed download, the error panel's retry button downloads again (it fails again: the archive is missing). */
    @Test
    fun downloadRetryLoadsAgain() {
        val dialog = openFailingDownload()
        val error = dialog.getBinding().llError
        dialog.getBinding().btnErrRetry.performClick()
        assertTrue(app.runUntil { error.visibility != android.view.View.VISIBLE })
        assertTrue(app.runUntil { error.visibility == android.view.View.VISIBLE })
    }

    /** Job 61: the dialog's close button dismisses it and leaves Home as it was. */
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
        assertTrue(app.runUntil { findPreview(app.activity.window.decorView) != null })
        app.koin<torravel.tech.beatmaker.data.database.AppDatabase>().openHelper.writableDatabase.execSQL(
            "UPDATE elbenia SET samples_archive = replace(samples_archive, ?, ?) WHERE id = ?", arrayOf("/1.zip", "/99.zip", 1)
        )
        clickFirstPack()
        assertTrue(app.runUntil { dialog()?.view?.findViewById<android.view.View>(R.id.llError)?.visibility == android.view.View.VISIBLE })
        return dialog()!!
    }

    private fun pollCardPosition(): Int? {
        val list = libraryList() ?: return null
        return (0 until list.adapter!!.itemCount).firstOrNull { isPollCard(list, it) }
    }

    private fun isPollCard(list: RecyclerView, position: Int): Boolean {
        list.scrollToPosition(position)
        app.runUntil(200) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) is app.home.library.LibraryAdapter.GenrePollHolder
    }

    private fun openGenrePoll() {
        assertTrue(app.runUntil { (libraryList()?.adapter?.itemCount ?: 0) > 0 })
        val position = pollCardPosition()!!
        libraryList()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(app.runUntil { app.activity.findViewById<android.view.View>(R.id.rvGenres) != null })
    }

    /** Job 53: "see all" of a genre in the library opens the see-all list with that genre's pack (one per genre in the stand-in). */
    @Test
    fun seeAllFromTheLibraryListsThePacks() {
        openSeeAll()
        app.saveScreen("see_all.png")
    }

    /** Job 54: the play button of a pack in "see all" starts its preview (keeps the screen on). */
    @Test
    fun playButtonInSeeAllPreviewsAPack() {
        val list = openSeeAll()
        findPreview(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.binding.imageThree.performClick()
        assertTrue(app.runUntil {
            app.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        })
    }

    /** Job 55: a pack clicked in "see all" opens as from the library (its download dialog). */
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

    private fun clickFirstPack() {
        var preview: torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = null
        assertTrue(app.runUntil {
            preview = findPreview(app.activity.window.decorView)
            preview != null
        })
        (preview!!.parent as android.view.View).performClick()
    }

    private fun dialog(): app.download.dialog.ElbeniaOpenDialog? = app.activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<app.download.dialog.ElbeniaOpenDialog>().firstOrNull()

    private fun findPreview(view: android.view.View): torravel.tech.beatmaker.widgets.ElbeniaPreviewView? = when (view) {
        is torravel.tech.beatmaker.widgets.ElbeniaPreviewView -> view.takeIf { it.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPreview(view.getChildAt(it)) }
        else -> null
    }
}
