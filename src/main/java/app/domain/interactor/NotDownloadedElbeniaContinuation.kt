package app.domain.interactor

/**
 * Gets a elbenia that is not downloaded.
 */
internal suspend fun GetNotDownloadedElbeniaInteractor.getNotDownloadedElbenia() =
    elbeniaRepository.getNotDownloadedElbeniaRandomly()
