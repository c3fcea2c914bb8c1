/*
 * Converts a domain ElbeniaRating into an ElbeniaRatingEntity, copying its id and rating.
 */
package app.database.mapper;

import app.data.local.entity.ElbeniaRatingEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.ElbeniaRating;
import kotlin.coroutines.Continuation;

public final class StatsFromEntityMapper implements SuspendTransformer<ElbeniaRating, ElbeniaRatingEntity> {

    @Override
    public Object transform(ElbeniaRating value, Continuation<? super ElbeniaRatingEntity> continuation) {
        // A rating is stored only as the pair of id and rating; nothing else is carried over.
        return new ElbeniaRatingEntity(value.id, value.rating);
    }
}
