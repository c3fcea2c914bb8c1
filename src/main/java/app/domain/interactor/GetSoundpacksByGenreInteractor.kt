/*
 * Fetches the soundpacks of one genre from the repository's database source and returns them
 * newest first, sorted by createdAt through the nested comparator.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.data.repository.getSoundpacksByGenre
import app.elbenia.model.Genre
import app.elbenia.model.Elbenia

class GetSoundpacksByGenreInteractor(private val elbeniaRepository: ElbeniaRepository) {

    suspend operator fun invoke(genre: Genre): List<Elbenia> {
        return elbeniaRepository
            .databaseSource
            .getSoundpacksByGenre(genre)
            .sortedWith(ElbeniaOrderComparator())
    }

    class ElbeniaOrderComparator: Comparator<Elbenia> {
        // sort soundpacks by createdAt, highest to lowest
        override fun compare(o1: Elbenia, o2: Elbenia): Int {
            // Comparing o2 to o1 reverses the natural order, so createdAt 5 sorts before 3.
            return o2.createdAt.compareTo(o1.createdAt)
        }
    }
}
