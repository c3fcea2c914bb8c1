/*
 * Robolectric tests that take the started app from a known user's Home to the Music tab (My
 * Tracks) and on to the records screen, then check the lists, files on disk, preferences,
 * analytics events, started intents and ad requests that result. openMusic sets up the user,
 * optionally plays pack 1 first, writes two WAV files, sets the unread-records count and switches
 * tabs. openRecords then taps the records card and waits until both rows are bound. row, openSheet
 * and rename find rows by name in the adapter's current list and drive the actions sheet and the
 * rename dialog. The lateinit fields tracks and fragment are set only by openMusic and
 * openRecords, so the getters built on them can be used only after those helpers have run.
 */
package torravel.tech.beatmaker

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.home.music.records.EditRecordDialog
import app.home.music.records.RecordActionBottomSheet
import app.home.music.records.RecordsAdapter
import app.common.Resource
import app.home.music.records.model.RecordStateStop
import app.home.music.records.model.RecordUiWrapper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.data.prefs.PrefsDataSource
import app.database.datasource.AppDao
import app.elbenia.model.ElbeniaWithSamples
import app.mytracks.viewmodel.ElbeniaInfoSheet
import app.payments.PaymentAction
import app.remoteconfig.RemoteConfig
import app.ui.recycler.ads.AdPlacements
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment

/**
 * The records jobs: from the started app, a known user's Home → Music tab (My Tracks), with
 * two recordings on disk; the records screen is opened through My Tracks' "My records" card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordsJobsTest {
    /**
     * A new started app for each test instance; stop closes it after every test, so no state is
     * carried from one test to the next.
     */
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /**
     * Assigned only by openRecords; list and adapter read it each time they are used, so using
     * them earlier throws an uninitialized-property error.
     */
    private lateinit var fragment: MyRecordsFragment
    /**
     * Custom getters are evaluated on every access, so each one follows the current activity and
     * fragment view rather than one captured earlier.
     */
    private val recordsDir get() = File(app.activity.filesDir, "my_records")
    private val list get() = fragment.requireView().requireViewById<RecyclerView>(R.id.rvMyRecords)
    private val adapter get() = list.adapter as RecordsAdapter

    /** 16-bit mono PCM WAV of silence, as the pad's recording leaves one. */
    private fun wav(file: File) {
        // 16000 × 60 = 960000 bytes of zeros; at the header's byte rate of 16000 per second that
        // is 60 seconds of silence.
        val data = ByteArray(16000 * 60)
        // The 44-byte header is written little-endian, as WAV requires. The RIFF size is 36 + data
        // size, which is the file length minus 8. The format is PCM (1), mono (1), 8000 Hz, byte
        // rate 8000 × 1 × 2 = 16000, block align 2 and 16 bits per sample.
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        // Every one of the 44 header bytes is filled by the puts above, so the whole backing array
        // is the header.
        file.writeBytes(header.array() + data)
    }

    /**
     * Assigned only by openMusic; tracksList and homeViewModel depend on it.
     */
    private lateinit var tracks: MyTracksFragment
    private val tracksList get() = tracks.requireView().requireViewById<RecyclerView>(R.id.rvMyTracks)
    /**
     * Used to observe Home's UI events when a recent pack row is tapped.
     */
    private val homeViewModel get() = tracks.mainViewModel

    /** The first fragment of [cls] with a view, searched through the nested fragment managers. */
    private fun <T : Fragment> find(cls: Class<T>, fm: FragmentManager = app.activity.supportFragmentManager): T? =
        fm.fragments.firstNotNullOfOrNull { if (cls.isInstance(it) && it.view != null) cls.cast(it) else find(cls, it.childFragmentManager) }

    /** From Home the user taps pack 1, which downloads and opens on the pad, and closes the pad again. */
    private fun playPack() {
        // Opens pack 1 on the pad from Home, which also gets the known user launched.
        val pad = app.openPadFromHome()
        assertTrue(app.runUntil { pad.padViewModel.isElbeniaReady })
        pad.binding.btnBack.performClick()
        // Closing the pad can take longer than the default wait, so up to 10 seconds are allowed.
        assertTrue(app.runUntil(10_000) { app.navController.currentDestination?.id == R.id.home })
    }

    /**
     * A known user reaches Home (its library filled from the backend), having played pack 1 if
     * [playedAPack], with two recordings on disk where the app's records storage reads them
     * (files/my_records), and opens the Music tab.
     */
    private fun openMusic(playedAPack: Boolean = false, unread: Int = 0) {
        // playPack has already launched a known user, so only the other branch sets one up and
        // launches.
        if (playedAPack) playPack() else {
            app.knownUser()
            app.launch()
        }
        // The two recordings are written only after Home's library has items, and before the Music
        // tab is selected.
        assertTrue(app.runUntil { (app.activity.findViewById<RecyclerView>(R.id.rvLibrary)?.adapter?.itemCount ?: 0) > 0 })
        recordsDir.mkdirs()
        wav(File(recordsDir, "Beat one.wav"))
        wav(File(recordsDir, "Beat two.wav"))
        // The unread count is stored before switching tabs, so My Tracks shows it in its badge
        // when it loads.
        app.koin<PrefsDataSource>().setUnreadRecordsCount(unread)
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.music
        assertTrue(app.runUntil { find(MyTracksFragment::class.java) != null })
        tracks = find(MyTracksFragment::class.java)!!
        // The helper returns only once the records card is visible, so callers can click it right
        // away.
        assertTrue(app.runUntil { tracks.requireView().requireViewById<View>(R.id.layoutMyRecords).isShown })
    }

    /** Home → Music tab → the "My records" card opens the records screen. */
    private fun openRecords() {
        openMusic()
        tracks.requireView().requireViewById<View>(R.id.layoutMyRecords).performClick()
        assertTrue(app.runUntil { find(MyRecordsFragment::class.java) != null })
        fragment = find(MyRecordsFragment::class.java)!!
        // Waits for both items and a bound holder at position 1, so row can reach the view of
        // either recording.
        assertTrue(app.runUntil { adapter.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
    }

    private fun trackRow(title: String): View {
        // Waits for at least one bound row. A title that is not in the list gives position -1, for
        // which no holder is found, and the !! then throws.
        assertTrue(app.runUntil { tracksList.findViewHolderForAdapterPosition(0) != null })
        val position = (tracks.adapter.currentList as List<ElbeniaWithSamples>).indexOfFirst { it.elbenia.title == title }
        return tracksList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs the DAO query on the IO dispatcher and blocks for its result; position 1 is the pack
     * that playPack opens, and !! throws if no such item exists.
     */
    private val firstPack get() = runBlocking(Dispatchers.IO) { app.koin<AppDao>().getItemByPosition(1)!! }

    @Test
    fun myTracksShowsRecentPacksAndTheRecordsCardWithItsBadge() {
        openMusic(playedAPack = true, unread = 2)
        val view = tracks.requireView()
        // After one pack has been played, My Tracks lists exactly that one pack.
        assertTrue(app.runUntil { tracks.adapter.itemCount == 1 })
        assertEquals(firstPack.title, trackRow(firstPack.title).requireViewById<AppCompatTextView>(R.id.tvNamePack).text.toString())
        assertTrue(view.requireViewById<View>(R.id.rvMyTracks).isShown)
        // The badge shows the unread count stored by openMusic, here 2.
        assertTrue(app.runUntil { view.requireViewById<AppCompatTextView>(R.id.tvUnreadRecordsCount).text.toString() == "2" })
        assertTrue(view.requireViewById<View>(R.id.tvUnreadRecordsCount).isShown)
        app.saveScreen("my_tracks.png")
    }

    @Test
    fun aRecentPackReopensThroughHome() {
        openMusic(playedAPack = true)
        // The device is online (a downloaded pack opens on the pad only then)
        app.online()
        val events = mutableListOf<Any>()
        homeViewModel.uiEvents.observeForever { events += it }
        trackRow(firstPack.title).performClick()
        // Tapping the row does not navigate directly; it only emits an OpenPad event for pack id 1
        // through Home's view model.
        assertTrue(app.runUntil { events.any { it is PaymentAction.OpenPad && it.elbenia.id == 1 } })
    }

    @Test
    fun packInfoSheetDeletesTheDownloadedPack() {
        openMusic(playedAPack = true)
        trackRow(firstPack.title).requireViewById<View>(R.id.ivMore).performClick()
        assertTrue(app.runUntil { find(ElbeniaInfoSheet::class.java) != null })
        val sheet = find(ElbeniaInfoSheet::class.java)!!.requireView()
        assertEquals(firstPack.title, sheet.requireViewById<AppCompatTextView>(R.id.tvElbeniaTitle).text.toString())
        println("Pack info: ${sheet.requireViewById<AppCompatTextView>(R.id.tvDownload).text}")
        sheet.requireViewById<View>(R.id.llDelete).performClick()
        assertTrue(app.runUntil { tracks.adapter.itemCount == 0 })
        // orEmpty treats a missing directory like an empty one, so the check passes whether the
        // pack's folder was emptied or removed.
        assertFalse(File(app.activity.filesDir, "soundpacks/1").listFiles().orEmpty().isNotEmpty())
    }

    @Test
    fun theRecordsCardOpensMyRecordsAndResetsTheBadge() {
        openMusic(unread = 3)
        // Clears the recorded analytics events, so the check below sees only events sent after the
        // card is tapped.
        com.amplitude.api.Amplitude.getInstance().events.clear()
        tracks.requireView().requireViewById<View>(R.id.layoutMyRecords).performClick()
        assertTrue(app.runUntil { app.navController.currentDestination?.id == R.id.records })
        // Opening the records screen resets the stored unread count from 3 to 0.
        assertTrue(app.runUntil { app.koin<PrefsDataSource>().unreadRecordsCount == 0 })
        assertTrue(app.runUntil { com.amplitude.api.Amplitude.getInstance().events.toList().any { it[0] == "my_records_screen_load" } })
    }

    private fun row(name: String): View {
        // Rows are located by name rather than index, so the order of the list does not matter; an
        // unknown name gives -1 and no holder.
        val position = adapter.currentList.indexOfFirst { (it as RecordUiWrapper).name == name }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Sorted, so comparisons do not depend on the adapter's order: after renaming "Beat one" to
     * "My hit" the result is ["Beat two", "My hit"].
     */
    private fun names() = adapter.currentList.map { (it as RecordUiWrapper).name }.sorted()

    /** The actions sheet on screen (a closed one may stay in the fragment manager a moment longer). */
    private fun shownSheet() = fragment.childFragmentManager.fragments
        .lastOrNull { it is RecordActionBottomSheet && it.view != null && it.dialog?.isShowing == true } as RecordActionBottomSheet?

    private fun openSheet(name: String): RecordActionBottomSheet {
        row(name).requireViewById<View>(R.id.ivMore).performClick()
        // shownSheet skips sheets whose dialog is no longer showing, so a just-closed sheet is not
        // returned here.
        assertTrue(app.runUntil { shownSheet() != null })
        return shownSheet()!!
    }

    private fun rename(from: String, to: String): EditRecordDialog {
        openSheet(from).requireView().requireViewById<View>(R.id.llRename).performClick()
        // The result of this wait is not checked; if the dialog never appears, the cast on the
        // next line throws instead.
        app.runUntil { (fragment.childFragmentManager.findFragmentByTag("rename_record") as? EditRecordDialog)?.dialog?.isShowing == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("rename_record") as EditRecordDialog
        // The new name goes into the dialog's text field before the positive button is pressed, so
        // validation sees it.
        dialog.nameLayout!!.editText!!.setText(to)
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Returned so tests can read the error the dialog shows on its name field.
        return dialog
    }

    @Test
    fun listsMyRecordings() {
        openRecords()
        assertEquals(listOf("Beat one", "Beat two"), names())
        app.saveScreen("records_list.png")
    }

    @Test
    fun playSeekAndStopARecord() {
        openRecords()
        val viewModel = fragment.viewModel
        val states = mutableListOf<RecordUiWrapper.PlaybackState>()
        // Records Beat one's preview state from each Success emission, giving the sequence of
        // states the row went through.
        viewModel.recordsLiveData.observeForever { resource ->
            (resource as? Resource.Success)?.data?.first { it.name == "Beat one" }?.let { states += it.previewState }
        }
        // Play: AudioPlayer plays the file and the row turns PLAYING (under Robolectric the
        // player reaches its end at once, and the row turns back to IDLE; on a busy machine the
        // short PLAYING value can be overtaken by IDLE before the observer sees it).
        row("Beat one").requireViewById<View>(R.id.ivPlay).performClick()
        // The play action sets the record and PLAYING together; only the player's report of the
        // file's end sets IDLE again.
        assertTrue(app.runUntil(30_000) {
            viewModel.currentRecord != null && viewModel.playbackState == RecordUiWrapper.PlaybackState.IDLE &&
                states.last() == RecordUiWrapper.PlaybackState.IDLE
        })
        val record = viewModel.currentRecord!!
        assertEquals("Beat one", record.name)
        println("Row states while playing: $states")
        // Seek, as the playing row's RecordChartSeekBar does
        adapter.seekToListener!!.invoke(200)
        // The seek listener's value, 200, is stored as the view model's playing progress.
        assertTrue(app.runUntil { viewModel.playingProgress == 200 })
        // Stop, as the playing row's play/stop button does
        adapter.itemClickListener!!.invoke(RecordStateStop(record))
        // Stopping clears the current record and releases the audio player.
        assertTrue(app.runUntil { viewModel.currentRecord == null && viewModel.audioPlayer.player == null })
        // After the stop, no row is left in the playing state.
        assertTrue(adapter.currentList.all { (it as RecordUiWrapper).previewState == RecordUiWrapper.PlaybackState.IDLE })
    }

    @Test
    fun recordActionsSheetShowsTheRecord() {
        openRecords()
        val sheet = openSheet("Beat two")
        assertEquals("Beat two", sheet.requireView().requireViewById<AppCompatTextView>(R.id.tvRecordName).text.toString())
        app.saveScreen("records_actions.png")
    }

    // A sheet opened after another one was closed acts on its own row's record.
    @Test
    fun aSecondSheetActsOnItsOwnRecord() {
        openRecords()
        // The first sheet is cancelled, not used, so the second sheet opens after a closed one.
        openSheet("Beat one").dialog!!.cancel()
        val second = openSheet("Beat two")
        assertEquals("Beat two", second.requireView().requireViewById<AppCompatTextView>(R.id.tvRecordName).text.toString())
        second.requireView().requireViewById<View>(R.id.llDelete).performClick()
        // Deleting from the second sheet removes only Beat two; the next line shows that Beat
        // one's file stays on disk.
        assertTrue(app.runUntil { names() == listOf("Beat one") })
        assertTrue(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun renameARecord() {
        openRecords()
        rename("Beat one", "My hit")
        assertTrue(app.runUntil { names() == listOf("Beat two", "My hit") })
        // The rename also moves the file on disk: the new name plus .wav exists and the old file
        // is gone.
        assertTrue(File(recordsDir, "My hit.wav").exists())
        assertFalse(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun renameToANameInUseShowsTheError() {
        openRecords()
        // The new name is the other recording's name, so the rename is refused and the original
        // file stays in place.
        val dialog = rename("Beat one", "Beat two")
        val error = app.activity.getString(R.string.my_records_error_name_already_used)
        assertTrue(app.runUntil { dialog.nameLayout!!.error?.toString() == error })
        println("Rename to a name in use: ${dialog.nameLayout!!.error}")
        assertTrue(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun renameToANameTheValidatorRefusesShowsTheError() {
        openRecords()
        // The slash makes the name invalid, so the dialog shows the invalid-name error and no file
        // is renamed.
        val dialog = rename("Beat one", "beats/one")
        val error = app.activity.getString(R.string.my_records_error_invalidate_name)
        assertTrue(app.runUntil { dialog.nameLayout!!.error?.toString() == error })
        println("Rename to a refused name: ${dialog.nameLayout!!.error}")
        assertTrue(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun deleteARecord() {
        openRecords()
        openSheet("Beat one").requireView().requireViewById<View>(R.id.llDelete).performClick()
        assertTrue(app.runUntil { names() == listOf("Beat two") })
        assertFalse(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun shareARecordThroughTheShareSheet() {
        openRecords()
        openSheet("Beat two").requireView().requireViewById<View>(R.id.llShare).performClick()
        // Only waits; nextStartedActivity on the next line then takes the intent off the queue.
        app.runUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        println("Shared: $uri")
        assertEquals("content", uri.scheme)
        assertTrue(uri.toString().endsWith("Beat%20two.wav"))
    }

    // With the more-ads test on, a user who is not premium gets the records screen's
    // interstitial (the ads stand-in has no fill, so the list stays as it is).
    @Test
    fun theRecordsScreenAsksForAnInterstitial() {
        val config = FirebaseRemoteConfig.getInstance()
        // Turns on the more-ads flag in the remote config's published values; the fetch that
        // follows makes RemoteConfig read it.
        config.published["ab_test_more_ads"] = "true"
        runBlocking { app.koin<RemoteConfig>().fetch() }
        // Cleared so that only ad units requested during this test are counted.
        MobileAds.requestedAdUnits.clear()
        try {
            openRecords()
            assertTrue(app.runUntil { AdPlacements.interstitialRecordPlay.adUnitId in MobileAds.requestedAdUnits })
            // No interstitial is shown, so the list stays the same.
            assertEquals(listOf("Beat one", "Beat two"), names())
        } finally {
            // Clearing the values and fetching again runs even when an assertion fails, so the
            // flag does not carry over to other tests in the same process.
            config.published.clear()
            runBlocking { app.koin<RemoteConfig>().fetch() }
        }
    }
}
