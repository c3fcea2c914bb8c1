package app.domain.interactor

import app.data.repository.ElbeniaRepository

/**
 * Interactor that checks if most recent pack should be opened
 */
class ShouldOpenMostRecentPackSuspendLambda(
    private val repository: ElbeniaRepository
) {
    suspend operator fun invoke(): Boolean {
        // With no stored pack, nothing is opened.
        val mostRecentPack = repository.dataSource.getMostRecentPack() ?: return false
        // Compares the stored date with the current date
        return !mostRecentPack.r.y(z.b.a.f.D())
    }
}
