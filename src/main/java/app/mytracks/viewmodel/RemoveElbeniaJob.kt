/*
 * Deletes local data by id, reloads state, then runs trackDeleteElbeniaEvent in a separate IO
 * coroutine that is not awaited.
 */
package app.mytracks.viewmodel

import app.elbenia.model.ElbeniaWithSamples
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MyTracksViewModel.removeElbeniaJob(elbenia: ElbeniaWithSamples) {
  deleteLocalElbeniaData(elbenia.elbenia.id)

  loadData()

  scope.launch(Dispatchers.IO) {
    trackDeleteElbeniaEvent(elbenia.elbenia)
  }
}
