package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Kotlin form of BaseViewModel.launch$default: starts block in the view model's scope on
 * dispatcher (main by default).
 */
fun BaseViewModel.launch(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onError: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = false,
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch(dispatcher, block = LaunchBlock(this, showLoading, block, onError))
