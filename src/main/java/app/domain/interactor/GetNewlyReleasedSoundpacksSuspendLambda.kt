/*
 * Fetches soundpacks from the repository's data source, keeps only those flagged as new, and
 * returns them newest first by creation time.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.data.repository.dataSource
import app.data.repository.getSoundpacks
import app.elbenia.model.Elbenia

/**
 * Interactor that gets newly released soundpacks
 */
class GetNewlyReleasedSoundpacksSuspendLambda(
    private val repository: ElbeniaRepository
) {
    suspend operator fun invoke(): List<Elbenia> {
        val soundpacks = repository.dataSource.getSoundpacks().filter { it.isNew }
        return soundpacks.sortedWith(ElbeniaOrderComparator())
    }

    // Orders by createdAt, descending
    class ElbeniaOrderComparator : Comparator<Elbenia> {
        override fun compare(a: Elbenia, b: Elbenia): Int {
            // Passing b before a reverses the natural order, so createdAt 5 sorts ahead of 3, and
            // any null createdAt goes last.
            return compareValues(b.createdAt, a.createdAt)
        }
    }
}
