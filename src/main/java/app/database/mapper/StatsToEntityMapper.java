/*
 * Converts a domain ElbeniaLastOpenDate into an ElbeniaLastOpenDateEntity, copying the id and the
 * last open date.
 */
package app.database.mapper;

import app.data.local.entity.ElbeniaLastOpenDateEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.ElbeniaLastOpenDate;
import kotlin.coroutines.Continuation;

public final class StatsToEntityMapper implements SuspendTransformer<ElbeniaLastOpenDate, ElbeniaLastOpenDateEntity> {

    @Override
    public Object transform(ElbeniaLastOpenDate value, Continuation<? super ElbeniaLastOpenDateEntity> continuation) {
        // The date object is passed by reference as it is; nothing is converted or checked before
        // storage.
        return new ElbeniaLastOpenDateEntity(value.id, value.lastOpenDate);
    }
}
