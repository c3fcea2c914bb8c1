package torravel.tech.beatmaker

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.home.library.ChallengeAdapter
import app.remoteconfig.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import app.playback.PlaybackState
import app.domain.interactor.LessonRatingFraction
import app.elbenia.model.MistakeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.challenges.ChallengeRootFragment
import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.LessonsListFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment
import torravel.tech.beatmaker.presentation.challenges.lessons.finish.ElbeniaLessonsPassedFragment
import torravel.tech.beatmaker.domain.model.LessonSampleState
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import app.lessons.pad.invoke
import app.lesson.passed.LessonFailedDialog
import app.lesson.passed.LessonPassedDialog
import app.domain.interactor.ElbeniaKeeper
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType

/** Challenge jobs from the started app: Home's library, its challenge card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeJobsTest {
    private val app = StartedApp()

    private val engine = lazy { app.koin<GarleRex>() }
    private val garleRex: GarleRex by engine

    @After
    fun stop() {
        // The lesson pad's engine is released as the pad's lifecycle would
        if (engine.isInitialized()) garleRex.forceDestroy()
        FirebaseRemoteConfig.getInstance().published.clear()
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.close()
    }

    /** A known user, with the lessons experiment (ab_test_lessons_launch) on, reaches Home. */
    private fun launchHome() {
        FirebaseRemoteConfig.getInstance().published["ab_test_lessons_launch"] = "true"
        runBlocking { app.koin<RemoteConfig>().fetch() }
        app.knownUser()
        app.launch()
    }

    /** The started app's Home (a known user), its library's first challenge card clicked. */
    private fun openChallenge(): ChallengeRootFragment {
        launchHome()
        var card: android.view.View? = null
        assertTrue(app.runUntil {
            card = challengeCard(app.activity.window.decorView)
            // The challenges row lies below the library's first rows
            if (card == null) app.activity.findViewById<RecyclerView>(R.id.rvLibrary)?.scrollBy(0, 300)
            card != null
        })
        card!!.performClick()
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        app.runUntil { host.childFragmentManager.fragments.any { it is ChallengeRootFragment } }
        return host.childFragmentManager.fragments.first { it is ChallengeRootFragment } as ChallengeRootFragment
    }

    /** The first shown card of a challenge list (ChallengeAdapter) under [view]. */
    private fun challengeCard(view: android.view.View): android.view.View? = when {
        view is RecyclerView && view.adapter is ChallengeAdapter && view.isShown -> view.getChildAt(0)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { challengeCard(view.getChildAt(it)) }
        else -> null
    }

    /** The challenges row's "see all" of Home's library, scrolled to. */
    private fun seeAll(): android.view.View? = app.activity.findViewById<android.view.View>(R.id.seeAll)?.takeIf { it.isShown }
        ?: null.also { app.activity.findViewById<RecyclerView>(R.id.rvLibrary)?.scrollBy(0, 300) }

    // A challenge card in Home's library opens the challenge (graph_challenge).
    @Test
    fun libraryChallengeOpensTheChallenge() {
        openChallenge()
        assertEquals(R.id.challenge, app.navController.currentDestination!!.id)
        assertEquals(1, app.navController.currentBackStackEntry!!.arguments!!.getInt("challenge_id"))
    }

    // The library's challenges "see all" shows the challenges list; its card opens one.
    @Test
    fun seeAllListsTheChallenges() {
        launchHome()
        var seeAll: android.view.View? = null
        assertTrue(app.runUntil { seeAll = seeAll(); seeAll != null })
        seeAll!!.performClick()
        var list: RecyclerView? = null
        assertTrue(app.runUntil { list = app.activity.findViewById(R.id.rvChallenges); (list?.childCount ?: 0) > 0 })
        list!!.getChildAt(0).performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.challenge })
    }

    // The challenges list's retry loads the challenges again.
    @Test
    fun retryReloadsTheChallenges() {
        launchHome()
        var seeAll: android.view.View? = null
        assertTrue(app.runUntil { seeAll = seeAll(); seeAll != null })
        seeAll!!.performClick()
        var list: RecyclerView? = null
        assertTrue(app.runUntil { list = app.activity.findViewById(R.id.rvChallenges); list != null })
        (list!!.parent as android.view.View).findViewById<android.view.View>(R.id.btnRetry)!!.performClick()
        assertTrue(app.runUntil { (list!!.adapter?.itemCount ?: 0) == 1 })
    }

    private fun ChallengeRootFragment.current(): Fragment? = childFragmentManager.fragments.lastOrNull()

    // The challenge screen loads the challenge from the database and shows its title.
    @Test
    fun challengeDetailsShowTheChallenge() {
        val root = openChallenge()
        assertTrue(app.runUntil {
            (root.current() as? ChallengeFragment)?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "First beat"
        })
        app.saveScreen("challenge.png")
    }

    // The first pack is focused when the challenge opens; clicking another focuses it.
    @Test
    fun clickingAPackFocusesIt() {
        val root = openChallenge()
        val packs = { (root.current() as? ChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks) }
        assertTrue(app.runUntil { (packs()?.childCount ?: 0) == 2 })
        val f = root.current() as ChallengeFragment
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 1 })
        packs()!!.getChildAt(1).performClick()
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 2 })
        app.saveScreen("challenge.png")
    }

    // Play on the preview of a pack that is not focused focuses that pack.
    @Test
    fun playOnAnotherPacksPreviewFocusesIt() {
        val root = openChallenge()
        val packs = { (root.current() as? ChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks) }
        assertTrue(app.runUntil { (packs()?.childCount ?: 0) == 2 })
        val f = root.current() as ChallengeFragment
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 1 })
        packs()!!.getChildAt(1).findViewById<android.view.View>(R.id.ivPlay)!!.performClick()
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 2 })
        assertTrue(root.current() is ChallengeFragment)
    }

    // Play on the focused premium pack (pack 2), for a user who is not premium, opens the
    // inner paywall.
    @Test
    fun playOnAPremiumPackOpensThePaywall() {
        val root = openChallenge()
        val packs = { (root.current() as? ChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks) }
        assertTrue(app.runUntil { (packs()?.childCount ?: 0) == 2 })
        val f = root.current() as ChallengeFragment
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 1 })
        packs()!!.getChildAt(1).performClick()
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 2 })
        f.requireView().findViewById<android.view.View>(R.id.btnPlay)!!.performClick()
        app.assertPaywallOpened(InAppPaymentType.PAYMENT_INNER)
    }

    // Back leaves the challenge.
    @Test
    fun backLeavesTheChallenge() {
        val root = openChallenge()
        val before = app.navController.previousBackStackEntry!!.destination.id
        app.runUntil { root.current() is ChallengeFragment }
        (root.current() as ChallengeFragment).requireView().findViewById<android.view.View>(R.id.ivBack)!!.performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == before })
    }

    /**
     * The challenge's play button (focused free pack, not downloaded) downloads the pack in the
     * download dialog, then opens its lessons list.
     */
    private fun openLessons(): Pair<ChallengeRootFragment, LessonsListFragment> {
        val root = openChallenge()
        assertTrue(app.runUntil { (root.current() as? ChallengeFragment)?.viewModel?.focusedElbenia?.value != null })
        root.current()!!.requireView().findViewById<android.view.View>(R.id.btnPlay)!!.performClick()
        assertTrue(app.runUntil(30_000) { root.current() is LessonsListFragment })
        return root to root.current() as LessonsListFragment
    }

    /** The lessons of pack 1 as the list's sync stored them. */
    private fun storedLessons() = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        app.koin<app.database.datasource.AppDao>().getEntriesById(1)
    }

    private fun LessonsListFragment.showsError() =
        viewModel.lessonsFlow.value is app.common.Resource.Error && view?.findViewById<android.view.View>(R.id.clErrorContainer)?.isShown == true

    private fun LessonsListFragment.showsLessons() =
        (viewModel.lessonsFlow.value as? app.common.Resource.Success)?.data

    // Play in the challenge opens the focused pack's lessons list, which syncs the
    // pack's lessons from the backend. The first lesson is unlocked and active; the second stays
    // locked until the first has been played.
    @Test
    fun playShowsThePacksLessons() {
        val (_, lessons) = openLessons()
        assertEquals(1, lessons.requireArguments().getInt("elbenia_id"))
        assertTrue(app.runUntil { lessons.showsLessons() != null })
        assertEquals(listOf(true to true, false to false), lessons.showsLessons()!!.map { it.isUnlocked to it.isActive })
        assertEquals(listOf(101, 102), storedLessons().map { it.id })
        app.saveScreen("lessons.png")
    }

    // With the backend down the lessons list shows its error; retry loads the lessons
    // once it is back; back returns to the challenge.
    @Test
    fun lessonsReloadAndBack() {
        val root = openChallenge()
        assertTrue(app.runUntil { (root.current() as? ChallengeFragment)?.viewModel?.focusedElbenia?.value != null })
        // The backend goes down as the lessons list opens (play has downloaded the pack by then)
        root.childFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, b: Bundle?) {
                if (f is LessonsListFragment) app.backend.stop()
            }
        }, false)
        root.current()!!.requireView().findViewById<android.view.View>(R.id.btnPlay)!!.performClick()
        assertTrue(app.runUntil(30_000) { root.current() is LessonsListFragment })
        val lessons = root.current() as LessonsListFragment
        assertTrue(app.runUntil { lessons.showsError() })
        app.backend.start(java.net.URI(System.getProperty("groovyloops.baseUrl")).port)
        lessons.requireView().findViewById<android.view.View>(R.id.btnRetry)!!.performClick()
        assertTrue(app.runUntil { lessons.showsLessons() != null })
        lessons.requireView().findViewById<android.view.View>(R.id.ivBack)!!.performClick()
        assertTrue(app.runUntil { root.current() is ChallengeFragment })
    }

    /**
     * The first lesson of the lessons list clicked, the pack's samples downloaded by the
     * challenge's play: the lesson pad screen, its pads loaded.
     */
    private fun openLessonPadScreen(): LessonPadFragment {
        val (root, lessons) = openLessons()
        assertTrue(app.runUntil { lessons.showsLessons() != null })
        val list = lessons.requireView().findViewById<RecyclerView>(R.id.rvLessons)!!
        assertTrue(app.runUntil { list.childCount > 0 })
        list.getChildAt(0).findViewById<android.view.View>(R.id.content_container)!!.performClick()
        assertTrue(app.runUntil { root.current() is LessonPadFragment })
        return root.current() as LessonPadFragment
    }

    /** The pad view of [sampleId] on the lesson pad's pages. */
    private fun LessonPadFragment.padView(sampleId: Int) = abPagerAdapter?.sectionsByGroup?.values?.flatten()
        ?.firstNotNullOfOrNull { section -> section.sampleViews.entries.firstOrNull { it.key.id == sampleId }?.value }

    /** Taps pad [sampleId] as the user does, as soon as the lesson prompts it (START or WAIT_N_TAP). */
    private fun LessonPadFragment.tapWhenPrompted(sampleId: Int) {
        assertTrue(app.runUntil { padView(sampleId) != null && viewModel.sampleStates.value?.value?.get(sampleId)?.state.let { it == LessonSampleState.START || it == LessonSampleState.WAIT_N_TAP } })
        padView(sampleId)!!.performClick()
    }

    /** The dialogs that [pad] shows from now on. */
    private fun dialogsOf(pad: LessonPadFragment) = mutableListOf<Fragment>().also { shown ->
        pad.childFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, v: android.view.View, b: Bundle?) { shown += f }
        }, false)
    }

    /** Pack 1's stored lesson results (lesson_mistakes): lesson, accuracy and timing mistakes, items. */
    private fun storedMistakes() = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        app.koin<app.database.datasource.AppDao>().getLessonsMistakes(1).map { listOf(it.lessonId, it.accuracyMistakes, it.timingMistakes, it.samplesPlayed) }
    }

    // A click on the first lesson opens the lesson pad; once its pads are loaded the
    // first step's pads (11, 12) are prompted (START). Played from the pads with one pad that no
    // step prompts (14) and the second step's pad (13) tapped after its window (two beats of
    // 500 ms, wall clock), the lesson still passes and is stored with one accuracy and one timing mistake.
    @Test
    fun theLessonPadScoresTheTaps() {
        val pad = openLessonPadScreen()
        assertEquals(101, pad.viewModel.lessonId)
        val shown = dialogsOf(pad)
        assertTrue(app.runUntil { pad.padView(11)?.mostRecentState?.state == LessonSampleState.START })
        app.saveScreen("lesson_pad.png")
        pad.tapWhenPrompted(11)
        pad.padView(14)!!.performClick()
        pad.tapWhenPrompted(12)
        assertTrue(app.runUntil { pad.padView(13)?.mostRecentState?.state == LessonSampleState.WAIT_N_TAP })
        Thread.sleep(1_100)
        pad.padView(13)!!.performClick()
        assertTrue(app.runUntil { shown.any { it is LessonPassedDialog } })
        assertEquals(listOf(listOf(101, 1, 1, 3)), storedMistakes())
    }

    // The first lesson of a pack shows its tutorial once (lessons_tutorial_<id>): the pad
    // shows LessonTutorialDialog with the tutorial image, which goes away after the wait.
    @Test
    fun theFirstLessonShowsItsTutorialOnce() {
        val pad = openLessonPadScreen()
        val tutorial = { pad.childFragmentManager.findFragmentByTag("LessonTutorialDialog") }
        assertTrue(app.runUntil { tutorial()?.view != null })
        val image = tutorial()!!.requireView().findViewById<android.widget.ImageView>(R.id.iv_face)!!.drawable
        assertEquals(0xFF6A5ACD.toInt(), (image as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0))
        assertTrue(app.runUntil { tutorial() == null })
        val prefs = app.koin<app.data.prefs.PrefsDataSource>()
        assertTrue(app.runUntil { prefs.isLessonsTutorialCompleted(101) })
        val needed = app.koin<ElbeniaKeeper>()
        assertEquals(false, runBlocking { needed(ElbeniaKeeper.LessonParams(101)) })
    }

    // Once the lesson is played on the pads as prompted the pad shows the lesson-passed
    // dialog (no mistakes stored), whose "next_lesson" (sent when its fill ends; Robolectric's
    // animators end at once) opens the pack's next lesson on a new lesson pad.
    @Test
    fun thePassedDialogOpensTheNextLesson() {
        val pad = openLessonPadScreen()
        val shown = dialogsOf(pad)
        val host = pad.parentFragmentManager
        listOf(11, 12, 13).forEach { pad.tapWhenPrompted(it) } // step 0's pads, then step 1's
        assertTrue(app.runUntil { (host.fragments.lastOrNull() as? LessonPadFragment)?.viewModel?.lessonId == 102 })
        assertTrue(shown.filterNot { it is challenges.lessons.pad.tutorial.LessonTutorialDialog }.single() is LessonPassedDialog) // after the tutorial image
        assertEquals(listOf(listOf(101, 0, 0, 3)), storedMistakes())
    }

    // A user who is not premium finds the lesson pad locked; closing the lesson (the
    // failed dialog's close) leaves the lesson pad and opens the inner paywall.
    @Test
    fun closingALockedLessonOpensThePaywall() {
        val pad = openLessonPadScreen()
        assertTrue(app.runUntil(5_000) { pad.viewModel.isLocked.value })
        assertTrue(app.runUntil { pad.padView(11)?.mostRecentState?.state == LessonSampleState.START })
        listOf(14, 15, 16).forEach { pad.padView(it)!!.performClick() }
        var dialog: LessonFailedDialog? = null
        assertTrue(app.runUntil {
            dialog = pad.childFragmentManager.findFragmentByTag("LessonFailedDialog") as? LessonFailedDialog
            dialog?.view?.findViewById<android.view.View>(R.id.ivClose)?.isShown == true
        })
        val root = pad.parentFragment as ChallengeRootFragment
        dialog!!.requireView().findViewById<android.view.View>(R.id.ivClose)!!.performClick()
        app.assertPaywallOpened(InAppPaymentType.PAYMENT_INNER)
        assertTrue(root.current() is LessonsListFragment)
    }

    // Three taps on pads that no step prompts (14, 15, 16) fail the lesson: the pad
    // shows the lesson-failed dialog and stores no result (lesson_mistakes); the dialog's replay
    // posts its action to the pad, which closes the dialog and keeps the pad locked.
    @Test
    fun wrongTapsFailTheLesson() {
        val pad = openLessonPadScreen()
        assertTrue(app.runUntil { pad.padView(11)?.mostRecentState?.state == LessonSampleState.START })
        listOf(14, 15, 16).forEach { pad.padView(it)!!.performClick() }
        var dialog: LessonFailedDialog? = null
        assertTrue(app.runUntil {
            dialog = pad.childFragmentManager.findFragmentByTag("LessonFailedDialog") as? LessonFailedDialog
            dialog?.view?.findViewById<android.view.View>(R.id.btnReplay)?.isShown == true
        })
        assertEquals(emptyList<Any>(), storedMistakes())
        val shown = dialogsOf(pad)
        dialog!!.requireView().findViewById<android.view.View>(R.id.btnReplay)!!.performClick()
        assertTrue(app.runUntil { !dialog!!.isAdded && pad.viewModel.isLocked.value })
        // The lesson starts again with no mistakes: one wrong tap no longer fails it
        pad.padView(14)!!.performClick()
        listOf(11, 12, 13).forEach { pad.tapWhenPrompted(it) }
        assertTrue(app.runUntil { shown.any { it is LessonPassedDialog } })
        assertTrue(shown.none { it is LessonFailedDialog })
        assertEquals(listOf(listOf(101, 1, 0, 3)), storedMistakes())
    }

    // The passed dialog's replay starts the lesson again from its first step.
    @Test
    fun thePassedDialogsReplayRestartsTheLesson() {
        val pad = openLessonPadScreen()
        val shown = dialogsOf(pad)
        // The user taps replay as the first passed dialog shows (its 5 s fill ends at once here)
        pad.childFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, v: android.view.View, b: Bundle?) {
                if (f is LessonPassedDialog && shown.count { it is LessonPassedDialog } == 1) v.findViewById<android.view.View>(R.id.btnReplay)!!.performClick()
            }
        }, false)
        listOf(11, 12, 13).forEach { pad.tapWhenPrompted(it) }
        assertTrue(app.runUntil { shown.any { it is LessonPassedDialog } })
        assertTrue(app.runUntil { pad.padView(11)?.mostRecentState?.state == LessonSampleState.START })
        listOf(11, 12, 13).forEach { pad.tapWhenPrompted(it) }
        assertTrue(app.runUntil { shown.count { it is LessonPassedDialog } == 2 })
    }

    // The focused pack's preview play (ElbeniaPreviewView's ivPlay) previews the pack:
    // the fragment's player gets the pack's soundtrack (the stand-in's 0.1 s wav) and the pack
    // turns LOADING in the list while ExoPlayer buffers; its stop (ivStop) stops the preview.
    @Test
    fun thePacksPreviewPlaysAndStops() {
        val root = openChallenge()
        val packs = { (root.current() as? ChallengeFragment)?.view?.findViewById<RecyclerView>(R.id.rvSoundpacks) }
        assertTrue(app.runUntil { (packs()?.childCount ?: 0) == 2 })
        val f = root.current() as ChallengeFragment
        assertTrue(app.runUntil { f.viewModel.focusedElbenia.value?.id == 1 })
        val seen = mutableListOf<PlaybackState>()
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch {
            f.viewModel.challengeElbeniaState.collect { state -> state?.soundpacks?.first { it.elbenia.id == 1 }?.previewState?.let { seen += it } }
        }
        // Each collector's focus is read from the database in the background: its first value comes later
        assertTrue(app.runUntil { seen.isNotEmpty() })
        val preview = { id: Int -> packs()!!.getChildAt(0).findViewById<android.view.View>(id)!! }
        preview(R.id.ivPlay).performClick()
        // The main looper's clock stands still, and with it the player: the 0.1 s soundtrack would
        // play to its end within one of runUntil's steps
        assertTrue(app.waitFor { PlaybackState.LOADING in seen && preview(R.id.ivStop).isShown })
        assertEquals(1, f.viewModel.currentElbenia?.id)
        app.saveScreen("challenge_preview.png")
        preview(R.id.ivStop).performClick()
        assertTrue(app.runUntil { f.viewModel.currentElbenia == null && seen.lastOrNull() == PlaybackState.IDLE && preview(R.id.ivPlay).isShown })
    }

    // The lesson pad's A/B buttons (PadToggleListener): B turns the pager to pad B, the swap
    // button back to pad A.
    @Test
    fun lessonPadToggleSwitchesThePads() {
        val pad = openLessonPadScreen()
        assertTrue(app.runUntil { pad.abPagerAdapter != null })
        pad.requireView().findViewById<android.view.View>(R.id.btnPadB)!!.performClick()
        assertTrue(app.runUntil { pad.binding.pager.currentItem == 1 })
        pad.binding.divider.performClick()
        assertTrue(app.runUntil { pad.binding.pager.currentItem == 0 })
        assertEquals(R.id.btnPadA, pad.binding.toggleGroup.checkedButtonId)
    }

    /**
     * Both lessons of pack 1 played as prompted on the lesson pad (101: two steps, 102: one); the
     * passed dialog's "next lesson" after the last one finds none left, and the pad opens the results.
     */
    private fun passThePack(root: ChallengeRootFragment): ElbeniaLessonsPassedFragment {
        assertTrue(app.runUntil { (root.current() as? LessonPadFragment)?.viewModel?.let { it.lessonId == 101 && it.hasLoaded } == true })
        listOf(11, 12, 13).forEach { (root.current() as LessonPadFragment).tapWhenPrompted(it) }
        assertTrue(app.runUntil { (root.current() as? LessonPadFragment)?.viewModel?.let { it.lessonId == 102 && it.hasLoaded } == true })
        (root.current() as LessonPadFragment).tapWhenPrompted(11)
        assertTrue(app.runUntil { (root.current() as? ElbeniaLessonsPassedFragment)?.view != null })
        return root.current() as ElbeniaLessonsPassedFragment
    }

    // The results screen shows the pack's rating. "Replay" (btnReplay, whose listener is
    // named NextLessonClickListener) clears the pack's mistakes and opens its first lesson again;
    // "next pack" (btnNextElbenia, listener ReplayClickListener), offered since pack 2 of the
    // challenge is not done, focuses pack 2 and goes back to the challenge.
    @Test
    fun theResultsReplayAndGoToTheNextPack() {
        val root = openLessonPadScreen().parentFragment as ChallengeRootFragment
        var results = passThePack(root)
        assertTrue(app.runUntil { results.viewModel.ratings.value.first > 0f })
        results.requireView().findViewById<android.view.View>(R.id.btnReplay)!!.performClick()
        assertTrue(app.runUntil { root.current() is LessonPadFragment })
        val mistakes = runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.koin<app.database.datasource.AppDao>().getLessonsMistakes(1) }
        assertEquals(emptyList<Any>(), mistakes)
        // With no mistakes stored, no sample has been played, and the pack's rating is 0
        val rating = app.koin<LessonRatingFraction>().ratingFractionFlow(LessonRatingFraction.RatingParams(1, MistakeType.TOTAL))
        assertEquals(0f, runBlocking { rating.first() }, 0f)
        results = passThePack(root)
        val next = results.requireView().findViewById<android.view.View>(R.id.btnNextElbenia)!!
        assertTrue(app.runUntil { results.viewModel.focusedElbeniaId.value == 2 && next.isEnabled })
        app.saveScreen("results.png")
        next.performClick()
        assertTrue(app.runUntil { (root.current() as? ChallengeFragment)?.viewModel?.focusedElbenia?.value?.id == 2 })
    }

    // Closing the results (ivClose, the view model's quit) signals the challenge root's
    // ChallengeViewModel, and the root reopens the challenge (R.id.reopen) on the app's graph.
    @Test
    fun closeReopensTheChallenge() {
        val root = openLessonPadScreen().parentFragment as ChallengeRootFragment
        passThePack(root).requireView().findViewById<android.view.View>(R.id.ivClose)!!.performClick()
        assertTrue(app.runUntil {
            val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
            host.childFragmentManager.fragments.any { it is ChallengeRootFragment && it !== root }
        })
        assertEquals(R.id.challenge, app.navController.currentDestination!!.id)
        assertEquals(1, app.navController.currentBackStackEntry!!.arguments!!.getInt("challenge_id"))
    }
}
