package app.elbenia.seeall

import app.domain.interactor.ElbeniaProbe
import app.domain.interactor.GetNewlyReleasedSoundpacksSuspendLambda
import app.domain.interactor.GetSoundpacksByGenreInteractor
import kotlinx.coroutines.CoroutineScope

// Kotlin names of SeeAllSoundpacksViewModel's members, as loadSoundpacks calls them.
val SeeAllSoundpacksViewModel.getSoundpacksByGenreUseCase: GetSoundpacksByGenreInteractor
    get() = soundpacksByGenreUseCase

val SeeAllSoundpacksViewModel.getNewlyReleasedSoundpacksUseCase: ElbeniaProbe
    get() = newlyReleasedUseCase

fun SeeAllSoundpacksViewModel.updateElbeniaStates() =
    SeeAllSoundpacksViewModel.`access$updateElbeniaStates`(this)

/** ElbeniaProbe is the injected form of the newly-released interactor. */
suspend operator fun ElbeniaProbe.invoke() =
    GetNewlyReleasedSoundpacksSuspendLambda(elbeniaRepository)()

/** The block the view model launches on creation: loads the soundpacks. */
class LoadSoundpacksCoroutine(
    private val viewModel: SeeAllSoundpacksViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSoundpacks()
    }
}
