package app.common.livedata

// The names GenrePollViewModel uses for the selection model and its mapper.
typealias SelectableItem<T> = app.common.model.SelectableItem<T>
typealias SelectionMapper = app.core.mapper.SelectionMapper
