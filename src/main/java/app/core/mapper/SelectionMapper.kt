package app.core.mapper

import app.common.model.SelectableItem

/** Pairs each item of a list with whether it is selected. */
class SelectionMapper {
    fun <T> map(items: List<T>, isSelected: (T) -> Boolean): List<SelectableItem<T>> =
        items.map { SelectableItem(it, isSelected(it)) }
}
