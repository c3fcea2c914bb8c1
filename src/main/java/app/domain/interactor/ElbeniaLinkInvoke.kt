package app.domain.interactor

import app.elbenia.model.SampleLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * FetchElbeniaInteractor's invoke under the name LoadElbeniaCoroutine calls: the block that
 * [FetchElbeniaCoroutine] runs, giving the pack's download as a flow of [SampleLoadState].
 */
@Suppress("UNCHECKED_CAST")
fun FetchElbeniaCoroutine(elbeniaLink: ElbeniaLink, elbeniaId: Int) =
    FetchElbeniaCoroutine(elbeniaLink, elbeniaId, null) as suspend CoroutineScope.() -> Flow<SampleLoadState>
