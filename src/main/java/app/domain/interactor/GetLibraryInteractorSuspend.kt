package app.domain.interactor

import app.elbenia.model.Genre
import app.elbenia.model.LibraryData
import app.elbenia.model.Elbenia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLibraryInteractorSuspend(private val interactor: GetLibraryInteractor) {
    suspend operator fun invoke(): LibraryData {
        val favoriteUserGenres = interactor.userRepository.getUserFavoriteGenres()
        return interactor.run {
            // load the library soundpacks
            val userLibraryProgress = withContext(Dispatchers.IO) {
                // A null result from the load block becomes an empty list, so the steps below
                // never see null.
                elbeniaRepository.loadLibrary()
            } ?: listOf()

            // sort the soundpacks, map their genres to them, and sort by user's favorite genres
            val userLibraryProgressByGenre =
                userLibraryProgress.sortedByDescending { it.createdAt }
                    .groupBy { pack: Elbenia -> pack.genre }
                    .toSortedMap { genre1: Genre, genre2: Genre ->
                        val indexGenre1 = favoriteUserGenres.indexOf(genre1)
                        val indexGenre2 = favoriteUserGenres.indexOf(genre2)
                        // The index in favoriteUserGenres decides order; a genre missing from that
                        // list gets -1. With favorites [A, B], A (0) comes before B (1).
                        // A missing genre ranks after every favorite, so favorites come first.
                        val rank1 = if (indexGenre1 < 0) favoriteUserGenres.size else indexGenre1
                        val rank2 = if (indexGenre2 < 0) favoriteUserGenres.size else indexGenre2
                        // Genres of one rank (those not in the list) keep Genre's order, so that
                        // each genre keeps its own entry.
                        (rank1 - rank2).takeIf { it != 0 } ?: genre1.compareTo(genre2)
                    }

            // prioritize soundpacks by the user's favorite genres
            val packs = prioritizeElbenia(userLibraryProgress, favoriteUserGenres)
            // Null rather than an empty set when no pack is new.
            val genresWithNewPacks =
                userLibraryProgress.filter(Elbenia::isNew)
                    .map(Elbenia::genre)
                    .toSet()
                    .takeIf { it.isNotEmpty() }
            LibraryData(
                userLibraryProgressByGenre,
                packs,
                genresWithNewPacks
            )
        }
    }
}
