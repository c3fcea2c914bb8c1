package app.home.library.genrepoll

private suspend fun GenrePollViewModel.PollCompletion() {
    val selectedGenres = this.selectedGenres.map { it.analyticsName }
    analyticsManager.trackEvent("new_genres_vote_click", mapOf("genres" to selectedGenres))
    analyticsManager.setUserProperties(mapOf("desired_genres" to selectedGenres))
    genrePollCompeted()
    // Emitted last, so observers react only after tracking and the completion call.
    pollCompletionEvent.value = Unit
}
