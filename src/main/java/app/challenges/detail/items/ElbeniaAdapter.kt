/*
 * Shows a looping carousel of square Elbenia previews. The item list is repeated loopFactor times,
 * and getItem maps each position back to a real item by modulo. A full bind sets the icons, the
 * preview and the click listeners from an ElbeniaUiWrapper. A bind with payloads only refreshes
 * the playback state. The adapter passes itself to the click listener classes, and
 * itemClickListener receives a ClickAction.
 */
package app.challenges.detail.items

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.library.genrepoll.model.ElbeniaUiWrapper
import app.playback.PlaybackState as PlayState
import app.elbenia.model.Elbenia
import app.ui.binding.ItemGenresElbeniaBinding
import kotlin.math.roundToInt
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
class ElbeniaAdapter(
    private val loopFactor: Int,
    val itemClickListener: (ClickAction) -> Unit
) : RecyclerView.Adapter<ElbeniaAdapter.ElbeniaViewHolder>() {

    /**
     * Taken from the first non-zero parent width and then kept, so later size changes of the
     * RecyclerView do not resize new items.
     */
    private var itemWidth = 0

    /**
     * Every assignment rebinds all rows, even when the new list equals the old one.
     */
    var items: List<ElbeniaUiWrapper> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ElbeniaViewHolder, position: Int) {
        val uiWrapper = getItem(position)
        val elbenia = uiWrapper.elbenia
        val binding = holder.binding
        binding.elbeniaPreview.setClickActionListener(ElbeniaPreviewClickLambda(elbenia, this))
        holder.bindState(uiWrapper.previewState)
        binding.titleText.isVisible = false
        binding.subtitle.isVisible = false
        // The tutorial icon wins: a premium tutorial pack shows only the tutorial icon.
        binding.premiumIcon.isVisible = elbenia.isPremium && !uiWrapper.isTutorialPack
        binding.tutorialIcon.isVisible = uiWrapper.isTutorialPack
        binding.elbeniaPreview.setupWithElbenia(elbenia)
        binding.root.setOnClickListener(ElbeniaItemClickListener(this, uiWrapper))
    }

    /**
     * Non-empty payloads mean only the playback state changed. The last payload is taken as the
     * newest and must be a PlayState, or the cast throws.
     */
    override fun onBindViewHolder(holder: ElbeniaViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bindState(payloads.last() as PlayState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElbeniaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A parent that is not yet measured reports 0, so the width is read again on the next view
        // holder.
        if (itemWidth == 0) {
            itemWidth = parent.width
        }
        val binding = ItemGenresElbeniaBinding.inflate(inflater, parent, false)
        // Items are squares at 60% of the parent width, so a 1000 px parent gives 600 x 600 items.
        val itemSize = (itemWidth * .6).roundToInt()
        val viewHolder = ElbeniaViewHolder(binding, itemSize)
        return viewHolder
    }

    // The item list is repeated loopFactor times to give a looping carousel
    override fun getItemCount() = items.size * loopFactor

    /**
     * Positions past the real list wrap around: with 5 items and loopFactor 3 there are 15
     * positions, and position 12 shows item 2.
     */
    fun getItem(bindingAdapterPosition: Int): ElbeniaUiWrapper {
        return items[bindingAdapterPosition % items.size]
    }

    inner class ElbeniaViewHolder(
        val binding: ItemGenresElbeniaBinding,
        itemSize: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.updateLayoutParams {
                width = itemSize
                height = itemSize
            }
        }

        fun bindState(state: PlayState) {
            binding.elbeniaPreview.updateState(state)
            // The playing background shows for every state other than IDLE.
            binding.playingBackground.isVisible = state != PlayState.IDLE
        }

    }

    sealed class ClickAction {
        class OpenElbenia(val elbenia: Elbenia) : ClickAction()
        class OpenPremium(val elbenia: Elbenia) : ClickAction()
        object Dismiss : ClickAction()
    }

}
