package app.domain.interactor

/**
 * Finds the next not completed elbenia of the challenge, searching after the current elbenia first
 * and then from the beginning. If the current elbenia is not found, the first elbenia is returned;
 * if no other elbenia is left to complete, the elbenia following the current one (wrapping to the
 * first) is returned.
 */
internal suspend fun GetNextElbeniaIdInteractor.getNextElbeniaId(params: ChallengeElbeniaInteractor.ChallengeIndexPair): Int {
    val currentChallenge = challengeRepository.databaseDataSource.getChallenge(params.first)
    val indexOfCurrentId = currentChallenge.soundpacks.indexOfFirst { it.id == params.second }
    if (indexOfCurrentId == -1)
        // An unknown current ID falls back to the first elbenia. An empty list throws here.
        return currentChallenge.soundpacks.first().id
    // Result used when all other soundpacks are completed: the following one, wrapping last to
    // first.
    val nextElbeniaId =
        if (indexOfCurrentId == currentChallenge.soundpacks.size - 1) currentChallenge.soundpacks.first().id
        else currentChallenge.soundpacks[indexOfCurrentId + 1].id
    for (i in indexOfCurrentId + 1 until currentChallenge.soundpacks.size) {
        if (isNotCompleted(currentChallenge.soundpacks[i].id)) return currentChallenge.soundpacks[i].id
    }
    // This wrap-around pass stops before the current index, so the current elbenia is never
    // picked.
    for (i in 0 until indexOfCurrentId) {
        if (isNotCompleted(currentChallenge.soundpacks[i].id)) return currentChallenge.soundpacks[i].id
    }
    return nextElbeniaId
}

/**
 * Checks elbenia completion.
 * @param elbeniaId ID of elbenia need to check.
 * @return True if the elbenia is not completed.
 */
private suspend fun GetNextElbeniaIdInteractor.isNotCompleted(elbeniaId: Int): Boolean {
    val names = elbeniaRepository.databaseSource.getLessons(elbeniaId)
    val actives = elbeniaRepository.databaseSource.getCompletedLessons(elbeniaId)
    // Completed only when some lessons are completed and they number at least the lessons.
    return !(actives.isNotEmpty() && names.size <= actives.size)
}
