/*
 * Lists the user's recordings and ties playback to MyRecordsViewModel. The view model receives the
 * player's callbacks and answers through LiveData events: the record list, play flags, the actions
 * sheet, an interstitial, and preview states for the rename dialog. List and sheet clicks come in
 * as RecordsClickEvents. handleClickEvent maps them to view-model calls, a rename dialog, or a
 * share chooser. The companion's static handleClickEvent lets code outside the fragment route an
 * event into this private handler.
 */
package torravel.tech.beatmaker.presentation.home.music.records

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.manager.AdManager
import app.common.Resource
import app.home.music.records.EditRecordDialog
import app.home.music.records.MyRecordsViewModel
import app.home.music.records.NavigateUpClickListener
import app.home.music.records.RecordActionBottomSheet
import app.home.music.records.RecordPlayAction
import app.home.music.records.RecordsAdapter
import app.home.music.records.RecordsClickHandler
import app.home.music.records.model.DeleteRecordEvent
import app.home.music.records.model.PreviewState
import app.home.music.records.model.RecordStatePlay
import app.home.music.records.model.RecordStateSelect
import app.home.music.records.model.RecordStateStop
import app.home.music.records.model.RecordsClickEvent
import app.home.music.records.model.RenameRecordEvent
import app.home.music.records.model.ShareRecordEvent
import app.home.music.records.playClicked
import app.home.music.records.renameRecord
import app.home.music.records.seekTo
import app.home.music.records.showMoreDialog
import app.home.music.records.stopPlaying
import app.ui.recycler.ads.AdPlacements
import app.ui.launch
import com.google.android.material.appbar.MaterialToolbar
import kotlin.reflect.KProperty
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer

/**
 * The user's recordings: the list with play/stop/seek, the actions sheet that
 * renames, deletes or shares a record, and the view model's interstitial.
 */
class MyRecordsFragment : Fragment(R.layout.fragment_my_records) {

    /**
     * The player is made lazily with false as its parameter. Reading viewModel for the first time
     * forces this same instance into the view model's parameters, so the fragment and the view
     * model work with one player.
     */
    private val audioPlayer: AudioPlayer by lazy { get<AudioPlayer> { parametersOf(false) } }

    val viewModel: MyRecordsViewModel by viewModel { parametersOf(audioPlayer) }

    private val adapter = RecordsAdapter()

    private var renameDialog: EditRecordDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Playback and progress callbacks go to the view model, which turns them into the events
        // observed below.
        audioPlayer.listener = viewModel
        audioPlayer.progressListener = viewModel
        audioPlayer.attachLifecycle(viewLifecycleOwner)

        view.requireViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(NavigateUpClickListener(this))
        val list = view.requireViewById<RecyclerView>(R.id.rvMyRecords)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Each call creates a new RecordsClickHandler around this fragment. The list and the
        // actions sheet each get their own handler.
        adapter.itemClickListener = clickHandler()
        // Seek positions run inside viewModel.launch, like the play, stop and sheet calls further
        // down.
        adapter.seekToListener = { position -> viewModel.launch { viewModel.seekTo(position) }; Unit }

        val empty = view.requireViewById<TextView>(R.id.tvNoRecords)
        // Only Success fills the list, and any other state clears it. The no-records text appears
        // only for Empty, so a state that is neither Success nor Empty shows an empty list and no
        // text.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { resource ->
            adapter.submitList(if (resource is Resource.Success) resource.data else emptyList())
            empty.visibility = if (resource is Resource.Empty) View.VISIBLE else View.GONE
        }
        viewModel.flagEvent.observe(viewLifecycleOwner) { RecordPlayAction(this, it).invoke() }
        // Selecting a record opens the actions sheet with that record as its argument. The sheet's
        // clicks come back through a fresh handler.
        viewModel.holderEvent.observe(viewLifecycleOwner) { holder ->
            RecordActionBottomSheet().apply {
                arguments = bundleOf("key_record_model" to holder.record)
                clickListener = clickHandler()
            }.show(childFragmentManager, "record_actions")
        }
        // A user who isn't premium, with the more-ads test on, gets an interstitial once it loads
        viewModel.interstitialEvent.observe(viewLifecycleOwner) {
            // A new interstitial is created for each event. It is shown only if its load reports
            // success, with no-op callbacks.
            val interstitial = get<AdManager>().createInterstitial(
                requireActivity() as AppCompatActivity, AdPlacements.interstitialRecordPlay.adUnitId, true
            )
            interstitial.whenLoaded { loaded -> if (loaded) interstitial.show({}, null, {}) }
        }
        // Progress messages appear in the open rename dialog through showError, and Stopped
        // dismisses it. If no rename dialog has been opened, both are ignored.
        viewModel.previewStateEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PreviewState.Progress -> renameDialog?.showError(getString(state.progress))
                is PreviewState.Stopped -> renameDialog?.dismiss()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clickHandler() = RecordsClickHandler(this) as (RecordsClickEvent) -> Unit

    /**
     * Play, stop and select run in the view model's scope. Delete calls the view model directly.
     */
    private fun handleClickEvent(event: RecordsClickEvent) {
        val record = event.record
        when (event) {
            is RecordStatePlay -> viewModel.launch { viewModel.playClicked(record) }
            is RecordStateStop -> viewModel.launch { viewModel.stopPlaying() }
            is RecordStateSelect -> viewModel.launch { viewModel.showMoreDialog(record) }
            is DeleteRecordEvent -> viewModel.deleteRecord(record)
            is RenameRecordEvent -> {
                viewModel.trackMoreActionEvent("Rename")
                val arguments = bundleOf(
                    "key_name" to record.name,
                    "key_title" to getString(R.string.my_records_rename_title),
                    "key_hint" to getString(R.string.my_records_rename_hint),
                )
                // The dialog opens prefilled with the current name, and the entered name is
                // applied to this record in the view model's scope. It is kept in renameDialog so
                // that preview states can reach it.
                renameDialog = EditRecordDialog().apply {
                    this.arguments = arguments
                    onNameEntered = { name -> viewModel.launch { viewModel.renameRecord(name, record) }; Unit }
                }.also { it.show(childFragmentManager, "rename_record") }
            }
            is ShareRecordEvent -> {
                viewModel.trackMoreActionEvent("Share")
                val context = requireContext()
                // FileProvider gives a content URI under the authority packageName.records and
                // throws if the file lies outside that provider's configured paths. The read grant
                // lets the chosen app open the file, and the chooser is titled with the record's
                // name.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.records", record.file)
                val send = Intent(Intent.ACTION_SEND)
                    .setType("audio/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(send, record.name))
            }
        }
    }

    companion object {
        /** Property references the project's listeners read; the screen keeps no delegated binding. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<Any?>> = emptyArray()

        /**
         * Gives outside code a static path into the private handleClickEvent.
         */
        @JvmStatic
        fun handleClickEvent(fragment: MyRecordsFragment, event: RecordsClickEvent) = fragment.handleClickEvent(event)
    }
}
