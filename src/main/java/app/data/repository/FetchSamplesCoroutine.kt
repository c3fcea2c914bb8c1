/*
 * Emits load states for one lesson's samples: after Loading(0) it resolves the lesson path, loads
 * sample records on the IO dispatcher, and stops early when none exist. Otherwise it prepares
 * storage, downloads, relays progress, saves the finished data as one batch, and reports Done only
 * if storage confirms every sample.
 */
package app.data.repository

import app.data.storage.ensureSampleFiles
import app.elbenia.model.RenderState
import app.elbenia.model.SampleLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

internal fun ElbeniaRepository.fetchSamples(id: Int): Flow<SampleLoadState> = flow {
    emit(SampleLoadState.Loading(0))

    // A lesson with no stored name ends the flow as Idle right after the initial Loading(0).
    val lessonPath = databaseSource.fetchNameById(id) ?: run {
        emit(SampleLoadState.Idle.INSTANCE)
        return@flow
    }

    val samples = withContext(Dispatchers.IO) {
        loadSamples(id)
    }

    if (samples.isNullOrEmpty()) {
        emit(SampleLoadState.Idle.INSTANCE)
        return@flow
    }

    // When every sample already has a file path, the download is skipped entirely.
    if (samples.all { it.filePath != null }) {
        emit(SampleLoadState.Done.INSTANCE)
        return@flow
    }

    storageSource.ensureSampleFiles(id)

    networkSource.downloadFile(lessonPath)
        .onEach { state ->
            when (state) {
                is RenderState.Loading  -> emit(SampleLoadState.Loading(state.progress))
                is RenderState.Finished -> storageSource.saveSampleBatch(id, samples, state.data)
                else -> Unit
            }
        }
        // The predicate always yields true, so collection runs until the download flow completes.
        .takeWhile { state ->
            state is RenderState.Finished
            true
        }
        .collect()

    val allDownloaded = samples.all { storageSource.isSampleDownloaded(it) }
    if (allDownloaded) emit(SampleLoadState.Done.INSTANCE) else emit(SampleLoadState.Idle.INSTANCE)
}
