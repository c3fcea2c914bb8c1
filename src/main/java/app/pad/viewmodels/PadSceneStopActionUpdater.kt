package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import androidx.core.util.valueIterator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PadSceneStopActionUpdater(
    private val sceneViewModel: PadSceneViewModel,
){
    operator suspend fun invoke() {
        // The states are copied on the calling thread and the copy is scanned off the main thread.
        // Any non-IDLE sample enables going back, and an empty state map gives false.
        val states = sceneViewModel.currentSampleStates.clone()
        val anySampleIsEnabled = withContext(Dispatchers.Default) {
            states.valueIterator().asSequence()
                .any { it.state != SampleState.IDLE }
        }
        sceneViewModel.canGoBackLiveData.value = anySampleIsEnabled
    }
}
