/*
 * Invokes firstRecordDialogWasShown, reloads state, then emits firstRecordDialogShownEvent four
 * seconds later.
 */
package app.mytracks.viewmodel

import kotlinx.coroutines.delay

internal suspend fun MyTracksViewModel.firstRecordDialogShownJob() {
  firstRecordDialogWasShown(Unit)

  loadData()

  delay(timeMillis = 4_000)

  firstRecordDialogShownEvent.value = Unit
}
