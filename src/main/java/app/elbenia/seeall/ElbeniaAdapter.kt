/*
 * Shows ElbeniaUiWrapper items in a RecyclerView. Each row is inflated from
 * ItemGenresElbeniaBinding and stretched to full width. A full bind sets the title, subtitle,
 * badges, preview and click handlers. DIFF_CALLBACK matches rows by elbenia id. When only
 * previewState differs, it passes the new state as a payload, and the three-argument
 * onBindViewHolder then refreshes just the playback visuals through bindState.
 */
package app.elbenia.seeall

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.getLayoutInflater
import app.library.genrepoll.model.GenrePollAction
import app.library.genrepoll.model.ElbeniaUiWrapper
import app.playback.PlaybackState
import app.ui.binding.ItemGenresElbeniaBinding

class ElbeniaAdapter(
    @JvmField val onItemClick: (action: GenrePollAction) -> Unit
) : ListAdapter<ElbeniaUiWrapper, ElbeniaAdapter.ElbeniaViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElbeniaViewHolder {
        return ElbeniaViewHolder(
            ItemGenresElbeniaBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ElbeniaViewHolder, position: Int) {
        val item = getItem(position)
        val elbenia = item.elbenia
        holder.binding.apply {
            // The listeners are created again on every full bind, so a recycled holder refers to
            // the item it now shows and not to an earlier one.
            root.setOnClickListener(ElbeniaClickListener(this@ElbeniaAdapter, item))
            elbeniaPreview.setClickActionListener(PreviewClickHandler(item, this@ElbeniaAdapter))
            holder.bindState(item.previewState)
            tvElbeniaTitle.text = elbenia.title
            tvElbeniaTitle.isVisible = true
            tvElbeniaSubtitle.text = elbenia.subtitle
            tvElbeniaSubtitle.isVisible = true
            // At most one badge shows: a premium tutorial pack shows ivTutorial and hides
            // ivPremium.
            ivPremium.isVisible = elbenia.isPremium && !item.isTutorialPack
            ivTutorial.isVisible = item.isTutorialPack
            elbeniaPreview.setupWithElbenia(elbenia)
        }
    }

    override fun onBindViewHolder(
        holder: ElbeniaViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. If several payloads were queued, only the last
        // one is applied, so the newest state wins.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial update: the payload carries only the new playback state
            holder.bindState(payloads.last() as PlaybackState)
        }
    }

    inner class ElbeniaViewHolder(val binding: ItemGenresElbeniaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // This relies on inflating with a parent, which gives the root layoutParams. Width is
            // then forced to MATCH_PARENT, whatever the item layout declares.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        fun bindState(state: PlaybackState) {
            binding.elbeniaPreview.updateState(state)
            // The background shows for every state except IDLE.
            binding.viewPlayingBackground.isVisible = state != PlaybackState.IDLE
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ElbeniaUiWrapper>() {
            // Rows with the same elbenia id count as one item, so a state change updates that row
            // in place.
            override fun areItemsTheSame(
                oldItem: ElbeniaUiWrapper, newItem: ElbeniaUiWrapper
            ): Boolean = oldItem.elbenia.id == newItem.elbenia.id

            // Only previewState is compared, so changes to title or other elbenia fields do not
            // cause a rebind.
            override fun areContentsTheSame(
                oldItem: ElbeniaUiWrapper, newItem: ElbeniaUiWrapper
            ): Boolean = oldItem.previewState == newItem.previewState

            // DiffUtil asks for a payload only when the ids match and previewState differs. The
            // returned state is what the payload branch casts to PlaybackState.
            override fun getChangePayload(
                oldItem: ElbeniaUiWrapper, newItem: ElbeniaUiWrapper
            ): Any = newItem.previewState
        }
    }
}
