/*
 * Turns the observed stream of per-lesson mistake lists for one elbenia into a stream of rating
 * fractions. ratingFractionFlow wraps the database flow in RatingFractionFlow. On collection, that
 * flow passes each emitted list to a RatingFractionCollector, which computes the fraction and
 * emits it downstream. flowOn moves the upstream work onto Dispatchers.Default.
 */
package app.domain.interactor

import app.data.repository.ElbeniaRepository
import app.elbenia.model.LessonMistakes
import app.elbenia.model.MistakeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class LessonRatingFraction(private val repository : ElbeniaRepository) {

    /**
     * skipEmpty is false by default, so an incomplete set of results is rated normally unless the
     * caller asks otherwise.
     */
    class RatingParams(val elbeniaId : Int, val ratingType : MistakeType, val skipEmpty : Boolean = false)


    /**
     * Share of played samples without accuracy mistakes, summed over all lessons: 10 plays with 3
     * mistakes gives 0.7. An empty list or zero plays gives 0.
     */
    private fun computeAccuracyFraction(mistakes : List<LessonMistakes>) : Float {
        val total = mistakes.fold(0) { acc, it ->  acc + it.samplesPlayed }
        val correct = mistakes.fold(0) { acc, it -> acc + it.accuracyMistakes }
        return if (total == 0) 0f else (total - correct).toFloat() / total
    }


    /**
     * Same ratio as the accuracy fraction, counting timing mistakes instead.
     */
    private fun computeTimingFraction(mistakes : List<LessonMistakes>) : Float {
        val total = mistakes.fold(0) { acc, it ->  acc + it.samplesPlayed }
        val correct = mistakes.fold(0) { acc, it -> acc + it.timingMistakes }
        return if (total == 0) 0f else (total - correct).toFloat() / total
    }


    /**
     * Turns each mistakes list the source emits into one fraction, querying the elbenia list
     * again every time.
     */
    private inner class RatingFractionCollector(private val flow: FlowCollector<Float>, private val params : RatingParams)
        : FlowCollector<List<LessonMistakes>> {


        override suspend fun emit(value: List<LessonMistakes>) {
            val fraction = when (params.ratingType) {
                MistakeType.TIMING -> computeTimingFraction(value)
                MistakeType.ACCURACY -> computeAccuracyFraction(value)
                // TOTAL is the plain mean of both fractions, so 0.7 and 0.9 give 0.8. The result
                // is capped at 1 but has no lower bound.
                MistakeType.TOTAL ->
                    (computeTimingFraction(value) + computeAccuracyFraction(value)) / 2
            }.coerceAtMost(1f)

            // With skipEmpty, an incomplete set of lesson results counts as zero
            flow.emit((if (repository.getSoundpacks(params.elbeniaId).size != value.size &&
                params.skipEmpty) null else fraction) ?: 0f)
        }
    }


    private inner class RatingFractionFlow(private val flow : Flow<List<LessonMistakes>>, private val params: RatingParams) : Flow<Float> {

        override suspend fun collect(collector: FlowCollector<Float>) {
            flow.collect(RatingFractionCollector(collector, params))
        }

    }


    fun ratingFractionFlow(executeParams: RatingParams): Flow<Float> {
        return RatingFractionFlow(repository.databaseSource.observeChildren(executeParams.elbeniaId), executeParams).flowOn(Dispatchers.Default)
    }

}
