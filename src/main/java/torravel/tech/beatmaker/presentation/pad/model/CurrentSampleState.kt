/*
 * Pairs a SampleState with the Long updatedAt value stored alongside it.
 */
package torravel.tech.beatmaker.presentation.pad.model

import torravel.tech.beatmaker.domain.model.SampleState

data class CurrentSampleState(
    val state: SampleState,
    val updatedAt: Long
)
