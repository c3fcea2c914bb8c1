package app.common.model

/** An item of a list the user picks from: [data] and whether it is picked. */
data class SelectableItem<out T>(@JvmField val data: T, @JvmField val isSelected: Boolean)
