/*
 * Synchronous mapper from ElbeniaEntity to Elbenia, which ElbeniaFromEntityMapper applies to each
 * soundpack. Stored fields are copied, and an isNew flag is derived from createdAt and the current
 * clock.
 */
package app.database.mapper;

import app.data.local.entity.ElbeniaEntity;
import app.function.Mapper;
import app.elbenia.model.Elbenia;

public final class SampleFromEntityMapper implements Mapper<ElbeniaEntity, Elbenia> {

    @Override
    public Elbenia map(ElbeniaEntity from) {
        // DAYS.between counts whole days and truncates: an elbenia created 13 days 23 hours ago
        // gives 13 and is new, while one created 14 days ago gives 14 and is not.
        org.threeten.bp.LocalDateTime createdAt = from.createdAt;
        // a elbenia counts as new during the first 14 days after creation
        boolean isNew = org.threeten.bp.temporal.ChronoUnit.DAYS.between(createdAt, org.threeten.bp.LocalDateTime.now()) < 14L;
        // isNew depends on the time of mapping, so the same entity can map with a different flag
        // on a later day.
        return new Elbenia(
                from.id,
                from.genre,
                from.title,
                from.subtitle,
                from.imageUrl,
                from.soundtrackUrl,
                from.samplesArchive,
                from.isPremium,
                from.isSuggested,
                from.tactDuration,
                createdAt,
                from.updatedAt,
                isNew
        );
    }
}
