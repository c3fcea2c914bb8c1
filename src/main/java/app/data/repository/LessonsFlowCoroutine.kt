/*
 * Runs a sync for the id, then streams the database genres under it, so the first emission comes
 * after the sync.
 */
package app.data.repository

import app.data.sync.LessonsSyncRequest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun ElbeniaRepository.getLessonsFlow(id: Int) = flow {
    val request = LessonsSyncRequest(id, databaseSource, networkSource)
    request.execute()

    emitAll(databaseSource.observeGenresByParent(id))
}
