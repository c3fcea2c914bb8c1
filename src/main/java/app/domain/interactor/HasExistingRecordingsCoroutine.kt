package app.domain.interactor

/**
 * Each call reads hasExistingRecordings from the elbenia repository's storage source.
 */
class HasExistingRecordingsCoroutine(private val interactor: ElbeniaBinder) {
    suspend operator fun invoke() = interactor.elbeniaRepository.storageSource.hasExistingRecordings()
}
