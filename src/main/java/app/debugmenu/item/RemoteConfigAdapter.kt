/*
 * Shows remote config entries in a RecyclerView, one row per ConfigValue with its key, its value
 * and type, and a toggle button. ListAdapter diffs each submitted list with
 * RemoteConfigDiffCallback, and every bound toggle gets a ToggleItemClickListener built from this
 * adapter and the row's item.
 */
package app.debugmenu.item

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.getLayoutInflater
import app.remoteconfig.ConfigValue
import app.ui.binding.ItemRemoteConfigValueBinding

internal class RemoteConfigAdapter(val toggleItem: (String) -> Unit) : ListAdapter<ConfigValue, RemoteConfigAdapter.RemoteConfigViewHolder>(diffCallback) {

    /**
     * Read only while binding, so a change reaches rows bound afterwards, not rows already on
     * screen.
     */
    internal var toggleVisible = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteConfigViewHolder {
        val binding = ItemRemoteConfigValueBinding
            .inflate(parent.context.getLayoutInflater(), parent, false)
        return RemoteConfigViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemoteConfigViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvKey.setText(item.key)
        // For example, value "true" with a type named BOOLEAN shows "true (boolean)".
        holder.binding.tvValue.text = item.value +
            " (${item.type.name.lowercase()})"
        holder.binding.btnToggle.isVisible = toggleVisible
        // A new listener is set on every bind, so a recycled button never keeps the previous row's
        // item.
        holder.binding.btnToggle.setOnClickListener(
            ToggleItemClickListener(
                this,
                item
            )
        )
    }

    internal object RemoteConfigDiffCallback : DiffUtil.ItemCallback<ConfigValue>() {
        override fun areItemsTheSame(
            oldItem: ConfigValue,
            newItem: ConfigValue
        ): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: ConfigValue,
            newItem: ConfigValue
        ): Boolean {
            // Only value is compared, so an entry whose type changes while its value stays the
            // same is not rebound.
            return oldItem.value == newItem.value
        }
    }

    internal inner class RemoteConfigViewHolder(val binding: ItemRemoteConfigValueBinding)
        : RecyclerView.ViewHolder(binding.root)

    private companion object {

        val diffCallback = RemoteConfigDiffCallback
    }
}
