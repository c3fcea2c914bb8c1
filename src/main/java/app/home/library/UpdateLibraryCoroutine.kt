package app.home.library

import app.common.Resource
import app.home.library.LibraryItem
import app.elbenia.model.LibraryBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LibraryViewModel.updateLibrary(): Resource<List<LibraryItem>> {
        // tutorial elbenia id is only needed while the tutorial should be shown
        val tutorialElbeniaId = if (shouldShowTutorial()) {
            // Only computed while the tutorial should be shown; otherwise null, so no elbenia is
            // marked as tutorial.
            withContext(Dispatchers.Default) { getTutorialPackId() }
        } else {
            null
        }

        val isUserPremium = isUserPremium()

        // prepare library items that will be shown in mainSection RecyclerView
        val mainSection = mutableListOf<LibraryItem>()

        // add banners section first, but skip it for premium users
        if (!isUserPremium) {
            mainSection += LibraryItem.BannersSection(LibraryBanner.values().toList())
        }

        // add mixedForYouSection
        val mixedForYouSectionSoundpacks = previewStateResolver
            .resolve(
                genreRes = null,
                soundpacks = soundpacks,
                tutorialElbeniaId = tutorialElbeniaId,
            )
        // The tutorial id is passed only here; genre sections always receive null.
        mainSection += LibraryItem.MixedForYouSection(
            isUserPremium = isUserPremium,
            soundpacks = mixedForYouSectionSoundpacks
        )
        // add newReleasesSection
        genres?.takeIf { it.isNotEmpty() }?.let { mainSection += LibraryItem.NewReleasesSection(it) }
        // add challengesSection
        library?.takeIf { it.isNotEmpty() }?.let { mainSection += LibraryItem.ChallengesSection(it) }

        // next sections are genre specific
        val genreSpecificSection = genreSoundpacks
            .map { (genreRes, soundpacks) ->
                LibraryItem.GenreSection(
                    genreTitleRes = genreRes,
                    soundpacks = previewStateResolver.resolve(
                        genreRes = genreRes,
                        soundpacks = soundpacks,
                        tutorialElbeniaId = null,
                    )
                )
            }

        // genre poll title section, shown until the genre poll is completed
        val genrePollUnlockedSection = withContext(Dispatchers.Default) {
            if (!wasGenrePollCompleted()) {
                LibraryItem.GenrePollTitleSection()
            } else {
                null
            }
        }

        // With two or more genre sections, the poll title goes after the first one. With fewer, it
        // goes after all of them. For example, genres A, B, C give A, poll, B, C, and a single
        // genre A gives A, poll.
        if (genreSpecificSection.size >= 2) {
            mainSection += genreSpecificSection.first()
            genrePollUnlockedSection?.let { mainSection += it }
            mainSection += genreSpecificSection.subList(1, genreSpecificSection.size)
        } else {
            mainSection += genreSpecificSection
            genrePollUnlockedSection?.let { mainSection += it }
        }

        // Always returns Success.
        return Resource.Success(mainSection)
    }
