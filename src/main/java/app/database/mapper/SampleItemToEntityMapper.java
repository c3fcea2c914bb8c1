package app.database.mapper;

import app.data.local.entity.SampleStateCacheEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.SampleStateCache;
import kotlin.coroutines.Continuation;

public final class SampleItemToEntityMapper implements SuspendTransformer<SampleStateCache, SampleStateCacheEntity> {

    @Override
    public Object transform(SampleStateCache value, Continuation<? super SampleStateCacheEntity> continuation) {
        // Entity order is sample id, elbenia id, state; the domain constructor takes the two ids
        // the other way round.
        return new SampleStateCacheEntity(
                value.sampleId,
                value.elbeniaId,
                value.sampleState
        );
    }
}
