/*
 * Shows Challenge items in a RecyclerView as fixed-size cards with a subtitle and a Glide-loaded
 * image. Each holder is sized once when created and gets an ElbeniaClickListener built from the
 * holder and this adapter. The holder's currentItem is set on bind and cleared on recycle, so it
 * follows what the card shows.
 */
package app.home.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.dpToPx
import app.elbenia.model.Challenge
import app.ui.binding.CardBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.groovyloops.R

class ChallengeAdapter(
    @Px private val itemWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    @Px private val itemHeight: Int = dpToPx(164),
) : ListAdapter<Challenge, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * One extra buffer slot lets a non-suspending emit succeed while a collector is still handling
     * the previous challenge.
     */
    @JvmField val channel = MutableSharedFlow<Challenge>(extraBufferCapacity = 1)

    /**
     * flow for single item click event
     * */
    val itemsFlow = channel.asSharedFlow()

    var clickListener: (Challenge) -> Unit = {}

    /** LibraryAdapter's form of the constructor: mask bit 2 keeps the default item height. */
    constructor(itemWidth: Int, itemHeight: Int, mask: Int) :
        this(itemWidth, if (mask and 2 != 0) dpToPx(164) else itemHeight)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing parent without attaching lets it create RecyclerView.LayoutParams for the root,
        // which the holder's updateLayoutParams call requires.
        val view = layoutInflater.inflate(R.layout.item_challenge, parent, false)
        return ChallengeViewHolder(
            binding = CardBinding.bind(view),
            itemWidth = itemWidth,
            itemHeight = itemHeight,
        )
    }

    /**
     * Clearing the item keeps a recycled holder from holding a challenge it no longer shows; the
     * cast holds because onCreateViewHolder only creates ChallengeViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ChallengeViewHolder).currentItem = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewHolder = holder as ChallengeViewHolder
        val binding = viewHolder.binding

        viewHolder.currentItem = item
        binding.subtitle.text = item.subtitle
        Glide.with(binding.image)
            .load(item.image)
            .into(binding.image)
    }

    inner class ChallengeViewHolder(
        val binding: CardBinding,
        @Px itemWidth: Int,
        @Px itemHeight: Int,
    ) : RecyclerView.ViewHolder(binding.root) {
        @JvmField var currentItem: Challenge? = null

        init {
            // Size is set once per holder, so every later bind reuses the adapter's itemWidth and
            // itemHeight.
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                width = itemWidth
                height = itemHeight
            }
            binding.root.setOnClickListener(
                ElbeniaClickListener(
                    this@ChallengeViewHolder,
                    this@ChallengeAdapter,
                ),
            )
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Challenge>() {
            // Equality also decides identity, so an edited challenge is diffed as a removal plus
            // an insertion rather than a change.
            override fun areItemsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
                return oldItem == newItem
            }
        }
    }
}
