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

/**
 * Issue 9 (jobs 110–115): from the started app, with two recordings on disk where the app's
 * records storage reads them (files/my_records), the records screen is opened by navigating to
 * R.id.records from the started app: Home (LibraryFragment) and My Tracks, which open it in the
 * app, are not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordsJobsTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private lateinit var fragment: MyRecordsFragment
    private val recordsDir get() = File(app.activity.filesDir, "my_records")
    private val list get() = fragment.requireView().requireViewById<RecyclerView>(R.id.rvMyRecords)
    private val adapter get() = list.adapter as RecordsAdapter

    /** 16-bit mono PCM WAV of silence, as the pad's recording leaves one. */
    private fun wav(file: File) {
        val data = ByteArray(16000 * 60)
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size)
        file.writeBytes(header.array() + data)
    }

    private fun openRecords() {
        // Home, which a known user reaches, can't start yet (its LibraryFragment is not in the
        // build), so the app is started as a new user and the records screen is navigated to.
        app.launch()
        recordsDir.mkdirs()
        wav(File(recordsDir, "Beat one.wav"))
        wav(File(recordsDir, "Beat two.wav"))
        app.navController.navigate(R.id.records)
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentRoot)!!
        app.runUntil { host.childFragmentManager.fragments.any { it is MyRecordsFragment && it.view != null } }
        fragment = host.childFragmentManager.fragments.first { it is MyRecordsFragment } as MyRecordsFragment
        assertTrue(app.runUntil { adapter.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
    }

    private fun row(name: String): View {
        val position = adapter.currentList.indexOfFirst { (it as RecordUiWrapper).name == name }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun names() = adapter.currentList.map { (it as RecordUiWrapper).name }.sorted()

    private fun openSheet(name: String): RecordActionBottomSheet {
        row(name).requireViewById<View>(R.id.ivMore).performClick()
        app.runUntil { fragment.childFragmentManager.findFragmentByTag("record_actions")?.view != null }
        return fragment.childFragmentManager.findFragmentByTag("record_actions") as RecordActionBottomSheet
    }

    private fun rename(from: String, to: String): EditRecordDialog {
        openSheet(from).requireView().requireViewById<View>(R.id.llRename).performClick()
        app.runUntil { (fragment.childFragmentManager.findFragmentByTag("rename_record") as? EditRecordDialog)?.dialog?.isShowing == true }
        val dialog = fragment.childFragmentManager.findFragmentByTag("rename_record") as EditRecordDialog
        dialog.nameLayout!!.editText!!.setText(to)
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun job110_listsMyRecordings() {
        openRecords()
        assertEquals(listOf("Beat one", "Beat two"), names())
        app.saveScreen("records_list.png")
    }

    @Test
    fun job111_playSeekAndStopARecord() {
        openRecords()
        val viewModel = fragment.viewModel
        val states = mutableListOf<RecordUiWrapper.PlaybackState>()
        viewModel.recordsLiveData.observeForever { resource ->
            (resource as? Resource.Success)?.data?.first { it.name == "Beat one" }?.let { states += it.previewState }
        }
        // Play: the row turns PLAYING while AudioPlayer plays the file (under Robolectric the
        // player reaches its end at once, and the row turns back to IDLE).
        row("Beat one").requireViewById<View>(R.id.ivPlay).performClick()
        assertTrue(app.runUntil { RecordUiWrapper.PlaybackState.PLAYING in states && states.last() == RecordUiWrapper.PlaybackState.IDLE })
        val record = viewModel.currentRecord!!
        assertEquals("Beat one", record.name)
        println("Row states while playing: $states")
        // Seek, as the playing row's RecordChartSeekBar does
        adapter.seekToListener!!.invoke(200)
        assertTrue(app.runUntil { viewModel.playingProgress == 200 })
        // Stop, as the playing row's play/stop button does
        adapter.itemClickListener!!.invoke(RecordStateStop(record))
        assertTrue(app.runUntil { viewModel.currentRecord == null && viewModel.audioPlayer.player == null })
        assertTrue(adapter.currentList.all { (it as RecordUiWrapper).previewState == RecordUiWrapper.PlaybackState.IDLE })
    }

    @Test
    fun job112_recordActionsSheetShowsTheRecord() {
        openRecords()
        val sheet = openSheet("Beat two")
        assertEquals("Beat two", sheet.requireView().requireViewById<AppCompatTextView>(R.id.tvRecordName).text.toString())
        app.saveScreen("records_actions.png")
    }

    @Test
    fun job113_renameARecord() {
        openRecords()
        rename("Beat one", "My hit")
        assertTrue(app.runUntil { names() == listOf("Beat two", "My hit") })
        assertTrue(File(recordsDir, "My hit.wav").exists())
        assertFalse(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun job113_renameToANameInUseShowsTheError() {
        openRecords()
        val dialog = rename("Beat one", "Beat two")
        val error = app.activity.getString(R.string.my_records_error_name_already_used)
        assertTrue(app.runUntil { dialog.nameLayout!!.error?.toString() == error })
        println("Rename to a name in use: ${dialog.nameLayout!!.error}")
        assertTrue(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun job113_renameToANameTheValidatorRefusesShowsTheError() {
        openRecords()
        val dialog = rename("Beat one", "beats/one")
        val error = app.activity.getString(R.string.my_records_error_invalidate_name)
        assertTrue(app.runUntil { dialog.nameLayout!!.error?.toString() == error })
        println("Rename to a refused name: ${dialog.nameLayout!!.error}")
        assertTrue(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun job114_deleteARecord() {
        openRecords()
        openSheet("Beat one").requireView().requireViewById<View>(R.id.llDelete).performClick()
        assertTrue(app.runUntil { names() == listOf("Beat two") })
        assertFalse(File(recordsDir, "Beat one.wav").exists())
    }

    @Test
    fun job115_shareARecordThroughTheShareSheet() {
        openRecords()
        openSheet("Beat two").requireView().requireViewById<View>(R.id.llShare).performClick()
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
}
