/*
 * Fills soundpacks on the IO dispatcher, by genre for GenreParams and from newly released packs
 * for any other params. It then calls updateElbeniaStates.
 */
package app.elbenia.seeall

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.launch

fun SeeAllSoundpacksViewModel.loadSoundpacks() = launch {
    soundpacks = when (val params = seeAllParams) {
        is SeeAllParams.GenreParams -> withContext(Dispatchers.IO) {
            getSoundpacksByGenreUseCase(params.genre)
        }

        else -> withContext(Dispatchers.IO) {
            getNewlyReleasedSoundpacksUseCase()
        }
    }
    // This runs only after the assignment, so updateElbeniaStates sees the freshly loaded list.
    updateElbeniaStates()
}
