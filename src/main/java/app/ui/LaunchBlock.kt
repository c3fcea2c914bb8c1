package app.ui

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.cancellation.CancellationException

/**
 * Body of BaseViewModel.launch: runs block with loading raised around it when showLoading is set.
 * A failure goes to onError when given; otherwise it is rethrown to the scope's
 * CoroutineErrorHandler, which passes it to BaseViewModel.handleError.
 */
class LaunchBlock(
    private val viewModel: BaseViewModel,
    private val showLoading: Boolean,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onError: ((Throwable) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) viewModel.loading.postValue(true)
        try {
            scope.block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (onError != null) onError.invoke(e) else throw e
        } finally {
            if (showLoading) viewModel.loading.postValue(false)
        }
    }
}
