@file:Suppress("ClassName")

package app.mytracks.viewmodel

import app.elbenia.model.ElbeniaWithSamples
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The blocks the My Tracks listeners launch in MyTracksViewModel (BaseViewModel.launch),
// under the names they call: they run RemoveElbeniaJob.kt and FirstRecordDialogShownJob.kt.

/** RecentlyPlayedAction's block: removes the pack's local data, then reloads (removeElbeniaJob). */
class `MyTracksViewModel$removeElbeniaJob$1`(
    private val viewModel: MyTracksViewModel,
    private val elbenia: ElbeniaWithSamples,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeElbeniaJob(elbenia)
}

/** RecordTransitionListener's block: marks the first-record dialog shown (firstRecordDialogShownJob). */
class `MyTracksViewModel$firstRecordDialogShownJob$1`(
    private val viewModel: MyTracksViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.firstRecordDialogShownJob()
}
