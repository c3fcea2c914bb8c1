package app.domain.interactor

/**
 * Gets a elbenia that is not downloaded.
 */
internal suspend operator fun ElbeniaUpdateInteractor.invoke() =
    elbeniaRepository.getNotDownloadedElbeniaRandomly()
