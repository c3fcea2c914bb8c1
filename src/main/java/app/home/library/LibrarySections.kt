package app.home.library

import app.elbenia.model.Challenge
import app.elbenia.model.Elbenia
import app.elbenia.model.Genre
import app.elbenia.model.LibraryBanner
import app.elbenia.model.LibraryData
import app.library.genrepoll.mapper.ElbeniaUiMapper
import app.library.genrepoll.model.BannersSection
import app.library.genrepoll.model.ChallengesSection
import app.library.genrepoll.model.GenrePollTitleSection
import app.library.genrepoll.model.GenreSection
import app.library.genrepoll.model.MixedForYouSection
import app.library.genrepoll.model.NewReleasesSection
import app.library.genrepoll.model.Section

/** A row of the library list. */
typealias LibraryItem = Section

val LibraryData.genreSoundpacks: Map<Genre, List<Elbenia>> get() = genresMap
val LibraryData.soundpacks: List<Elbenia> get() = mixedForUserTracks
val LibraryData.genres: Set<Genre>? get() = genresWithNewReleases

/**
 * The library's rows in the order UpdateLibraryCoroutine gives them: banners (not for premium
 * users), mixed for you, new releases, challenges, then the genres with the poll title after the
 * first genre until the poll is completed.
 */
fun ElbeniaUiMapper.map(
    genres: Set<Genre>,
    genreSoundpacks: Map<Genre, List<Elbenia>>,
    soundpacks: List<Elbenia>,
    challenges: List<Challenge>?,
    banners: List<LibraryBanner>,
    isUserPremium: Boolean,
    wasGenrePollCompleted: Boolean,
): List<LibraryItem> {
    val items = mutableListOf<LibraryItem>()
    if (!isUserPremium) items += BannersSection(banners)
    // The view model's state predicate takes a genre: a mixed pack is looked up under its own.
    items += MixedForYouSection(isUserPremium, soundpacks.flatMap { mapToWrappers(it.genre, listOf(it), null) })
    genres.takeIf { it.isNotEmpty() }?.let { items += NewReleasesSection(it) }
    challenges?.takeIf { it.isNotEmpty() }?.let { items += ChallengesSection(it) }
    val genreSections = genreSoundpacks.map { (genre, packs) -> GenreSection(genre, mapToWrappers(genre, packs, null)) }
    val poll = if (!wasGenrePollCompleted) GenrePollTitleSection() else null
    if (genreSections.size >= 2) {
        items += genreSections.first()
        poll?.let { items += it }
        items += genreSections.subList(1, genreSections.size)
    } else {
        items += genreSections
        poll?.let { items += it }
    }
    return items
}
