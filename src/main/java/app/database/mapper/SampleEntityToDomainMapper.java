/*
 * Converts a stored SampleEntity into a domain Sample, copying its ten stored fields and filling
 * in the two domain-only values.
 */
package app.database.mapper;

import app.data.local.entity.SampleEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Sample;
import kotlin.coroutines.Continuation;

public final class SampleEntityToDomainMapper implements SuspendTransformer<SampleEntity, Sample> {

    @Override
    public Object transform(SampleEntity value, Continuation<? super Sample> continuation) {
        SampleEntity entity = value;
        // The first ten arguments follow SampleEntity's order; the trailing null and 0 are not
        // stored, so every Sample read from the database starts with them.
        return new Sample(
                entity.id,
                entity.sampleType,
                entity.elbeNiaId,
                entity.isLoop,
                entity.audioName,
                entity.sampleGroup,
                entity.channel,
                entity.position,
                entity.isEnabled,
                entity.duration,
                null,
                0
        );
    }
}
