package app.data.remote.mapper

/**
 * Stands in the slot of the lessons mapper of [app.data.source.NetworkDataSourceImpl], which maps
 * lessons inline and calls nothing on it.
 */
class MapperPlaceholder
