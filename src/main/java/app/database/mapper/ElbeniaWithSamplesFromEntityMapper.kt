package app.database.mapper

import app.common.mapSuspend
import app.function.SuspendTransformer
import app.data.local.entity.ElbeniaWithSamplesEntity
import app.elbenia.model.ElbeniaWithSamples

class ElbeniaWithSamplesFromEntityMapper(private val elbeniaFromEntityMapper: SampleFromEntityMapper,
                                           private val sampleFromEntityMapper: SampleEntityToDomainMapper
) :
    SuspendTransformer<ElbeniaWithSamplesEntity, ElbeniaWithSamples> {
    /**
     * Builds the model from the elbenia row and its sample rows; samples use the suspending list
     * mapping.
     */
    override suspend fun transform(entity: ElbeniaWithSamplesEntity): ElbeniaWithSamples {
        val elbenia = elbeniaFromEntityMapper.map(entity.elbenia)
        val samples = sampleFromEntityMapper.mapSuspend(entity.samples)
        return ElbeniaWithSamples(elbenia, samples, "")
    }
}
