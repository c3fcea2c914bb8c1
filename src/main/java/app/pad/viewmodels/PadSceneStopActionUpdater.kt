package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState
import androidx.core.util.valueIterator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PadSceneStopActionUpdater(
    private val sceneViewModel: PadSceneViewModel,
){
    operator suspend fun invoke() {
        // The scan runs off the main thread. Any non-IDLE sample enables going back, and an empty
        // state map gives false.
        val anySampleIsEnabled = withContext(Dispatchers.Default) {
            sceneViewModel.currentSampleStates.valueIterator().asSequence()
                .any { it.state != SampleState.IDLE }
        }
        sceneViewModel.canGoBackLiveData.value = anySampleIsEnabled
    }
}
