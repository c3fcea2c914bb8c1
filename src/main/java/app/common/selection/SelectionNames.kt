package app.common.selection

// The names SetGoalsViewModel uses for the selection model and its mapper.
typealias SelectionItem<T> = app.common.model.SelectableItem<T>
typealias SelectionMapper = app.core.mapper.SelectionMapper
