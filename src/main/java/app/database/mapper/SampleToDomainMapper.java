package app.database.mapper;

import app.data.local.entity.ElbeniaEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Elbenia;
import kotlin.coroutines.Continuation;

public final class SampleToDomainMapper implements SuspendTransformer<Elbenia, ElbeniaEntity> {

    @Override
    public Object transform(Elbenia value, Continuation<? super ElbeniaEntity> continuation) {
        Elbenia elbenia = value;
        // Direction is domain to entity; isNew is not stored, and tactDuration comes before
        // isPremium here, unlike the Elbenia constructor.
        return new ElbeniaEntity(
                elbenia.id,
                elbenia.genre,
                elbenia.title,
                elbenia.subtitle,
                elbenia.imageUrl,
                elbenia.soundtrackUrl,
                elbenia.samplesArchive,
                elbenia.tactDuration,
                elbenia.isPremium,
                elbenia.isSuggested,
                elbenia.createdAt,
                elbenia.updatedAt
        );
    }
}
