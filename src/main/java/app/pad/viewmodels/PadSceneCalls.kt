package app.pad.viewmodels

import app.domain.interactor.CurrentPackStatesCacheInteractor
import app.domain.interactor.PadStateInteractor
import app.domain.interactor.SavePresetCoroutine
import app.elbenia.model.Sample
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import torravel.tech.beatmaker.domain.model.SampleState
import torravel.tech.beatmaker.utils.garleRex.GarleRex
import torravel.tech.beatmaker.utils.garleRex.model.PadAction

/** The engine's state updates under the name the pad view models read. */
val GarleRex.padUpdates: Flow<PadAction>
    get() = getPadUpdates()

/** A queued or playing sample is in its active phase; idle and stopping ones are not. */
fun SampleState.isActivePhase(): Boolean = this == SampleState.QUEUED || this == SampleState.PLAYING

/** A flow's action given as a Java suspend function object (a callable reference such as NewSampleClickRef). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onEach(action: (T, Continuation<Unit>) -> Any?): Flow<T> = onEach(action as suspend (T) -> Unit)

/** A pad tap taken from sampleClickChannel: toggle the sample, then keep the pack's state. */
internal suspend fun PadSceneViewModel.handleNewSampleClick(sample: Sample) {
    toggleSample(sample)
    persistCurrentState()
}

/** Saves a preset of the snapshot (SavePresetCoroutine) and returns its row id. */
suspend fun PadStateInteractor.execute(snapshot: PadStateInteractor.PadSnapshot): Long =
    SavePresetCoroutine(snapshot, this).invoke()

suspend fun CurrentPackStatesCacheInteractor.execute(input: CurrentPackStatesCacheInteractor.PackStatesInput) =
    invoke(input)
