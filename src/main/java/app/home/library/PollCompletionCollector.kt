/*
 * Runs syncLibraryState whenever a Boolean arrives, ignoring the value itself.
 */
package app.home.library

private suspend fun LibraryViewModel.PollCompletionCollector(value: Boolean) {
    syncLibraryState()
}
