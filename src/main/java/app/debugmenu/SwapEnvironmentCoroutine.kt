package app.debugmenu

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The environment swap in the form BaseViewModel.launch takes it (DebugMenuLaunchAction). */
class SwapEnvironmentCoroutine(private val viewModel: DebugModeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.SwapEnvironmentCoroutine()()
}
