package app.pad.viewmodels

import torravel.tech.beatmaker.domain.model.SampleState

/** Property form of [isActivePhase], as PersistStateCoroutine reads it. */
val SampleState.isActivePhase: Boolean
    get() = isActivePhase()
