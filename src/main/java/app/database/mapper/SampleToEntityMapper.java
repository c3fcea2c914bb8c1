/*
 * Converts a domain Sample into a SampleEntity for storage, copying the ten stored fields.
 */
package app.database.mapper;

import app.data.local.entity.SampleEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Sample;
import kotlin.coroutines.Continuation;

public final class SampleToEntityMapper implements SuspendTransformer<Sample, SampleEntity> {

    @Override
    public Object transform(Sample value, Continuation<? super SampleEntity> continuation) {
        Sample sample = value;
        // The fields follow the same order SampleEntityToDomainMapper reads them in; Sample's two
        // trailing domain-only values are dropped.
        return new SampleEntity(
                sample.id,
                sample.sampleType,
                sample.elbeNiaId,
                sample.isLoop,
                sample.audioName,
                sample.sampleGroup,
                sample.channel,
                sample.position,
                sample.isEnabled,
                sample.duration
        );
    }
}
