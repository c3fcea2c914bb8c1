package app.domain.interactor

class WasAtLeastOneElbeniaDownloadedInvoke(
    private val interactor: ElbeniaCheckInteractor
) {

    /**
     * Runs on the caller's dispatcher; no context switch happens here.
     */
    suspend operator fun invoke(): Boolean {
        return interactor.elbeniaRepository.wasAtLeastOneElbeniaDownloaded()
    }
}

/**
 * ElbeniaCheckInteractor (what Koin gives TutorialViewModel as wasAtLeastOneElbeniaDownloaded)
 * runs this check.
 */
suspend operator fun ElbeniaCheckInteractor.invoke() = WasAtLeastOneElbeniaDownloadedInvoke(this)()
