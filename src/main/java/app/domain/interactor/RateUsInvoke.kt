package app.domain.interactor

import app.data.repository.RateUsFlowDelay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * Hollow Java holders that the view models call like functions, joined to their logic: each
 * invoke runs the Kotlin logic over the repository the holder keeps.
 */

/** Whether to ask for a rating, each time the pad closes, after RateUsFlowDelay's pause. */
operator fun RateUsInteractor.invoke(): Flow<Boolean> =
    rateUsRepository.closePadEvents.receiveAsFlow().onEach { RateUsFlowDelay()(it) }
