/*
 * Gives four interactor holders an invoke operator, so each can be called like a function that
 * forwards to an existing helper. A suspend extension also runs TrackDeleteElbeniaEvent directly
 * from MyTracksViewModel.
 */
package app.mytracks.viewmodel

import app.domain.interactor.ElbeniaBinder
import app.domain.interactor.ElbeniaHolder2
import app.domain.interactor.FirstRecordDialogShownInteractor
import app.domain.interactor.HasExistingRecordingsCoroutine
import app.domain.interactor.UserUpdateInteractor
import app.domain.interactor.WasFirstRecordDialogShownInvoke
import app.domain.interactor.getRecentlyPlayed
import app.elbenia.model.Elbenia

// The holders MyTracksViewModel calls (ElbeniaHolder2, ElbeniaBinder, UserUpdateInteractor)
// run the logic that sits in GetRecentlyPlayedCoroutine.kt, HasExistingRecordingsCoroutine.kt and
// WasFirstRecordDialogShownInvoke.kt.

suspend operator fun ElbeniaHolder2.invoke(params: Any?) = getRecentlyPlayed(elbeniaRepository)

/**
 * The Unit parameter only fixes the call shape, here and in the next two operators; no body reads
 * it.
 */
suspend operator fun ElbeniaBinder.invoke(params: Unit) = HasExistingRecordingsCoroutine(this)()

suspend operator fun UserUpdateInteractor.invoke(params: Unit) = WasFirstRecordDialogShownInvoke(this)()

suspend operator fun FirstRecordDialogShownInteractor.invoke(params: Unit) = markFirstRecordDialogShown()

internal suspend fun MyTracksViewModel.trackDeleteElbeniaEvent(elbenia: Elbenia) {
    // Calls invokeSuspend directly with Unit, so the event runs inside this suspend call rather
    // than being launched.
    TrackDeleteElbeniaEvent(this, elbenia, null).invokeSuspend(Unit)
}
