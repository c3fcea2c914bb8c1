/*
 * Converts a SampleStateCacheEntity into a domain SampleStateCache, keeping both ids and the
 * sample state.
 */
package app.database.mapper;

import torravel.tech.beatmaker.domain.model.SampleState;
import app.data.local.entity.SampleStateCacheEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.SampleStateCache;
import kotlin.coroutines.Continuation;

public final class SampleItemToDomainMapper implements SuspendTransformer<SampleStateCacheEntity, SampleStateCache> {

    @Override
    public Object transform(SampleStateCacheEntity value, Continuation<? super SampleStateCache> continuation) {
        int id = value.id;
        int elbeniaId = value.elbeniaId;
        // The SampleState reference is passed on as it is, so the entity and the domain object
        // point to the same state object.
        SampleState state = value.state;
        // SampleStateCache takes elbeniaId before the sample id, the reverse of the
        // SampleStateCacheEntity constructor order.
        return new SampleStateCache(elbeniaId, id, state);
    }
}
