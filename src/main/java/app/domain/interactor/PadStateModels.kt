package app.domain.interactor

import app.elbenia.model.Elbenia
import app.elbenia.model.ElbeniaWithSamples
import app.elbenia.model.Preset
import app.elbenia.model.Sample
import app.elbenia.model.SampleStateCache
import torravel.tech.beatmaker.domain.model.SampleState

/*
 * Kotlin forms of the Java pad models, under the parameter names the interactors pass.
 */

fun SampleStateCache(elbeniaId: Int, sampleId: Int, state: SampleState): SampleStateCache =
    SampleStateCache(elbeniaId, sampleId, state)

/** A new preset; Room gives it its id on insert. */
fun Preset(name: String, elbeniaId: Int, samplesState: List<SampleStateCache>): Preset =
    Preset(name, elbeniaId, samplesState, 0)

operator fun ElbeniaWithSamples.component1(): Elbenia = elbenia

operator fun ElbeniaWithSamples.component2(): List<Sample> = samples
