package app.database.mapper;

import app.data.local.entity.ChallengeEntity;
import app.data.local.entity.ChallengeWithSoundpacksEntity;
import app.data.local.entity.ElbeniaEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Challenge;
import app.elbenia.model.Elbenia;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class ElbeniaFromEntityMapper implements SuspendTransformer<ChallengeWithSoundpacksEntity, Challenge> {

    public final SampleFromEntityMapper elbeniaFromEntityMapper;

    public ElbeniaFromEntityMapper(SampleFromEntityMapper elbeniaFromEntityMapper) {
        this.elbeniaFromEntityMapper = elbeniaFromEntityMapper;
    }

    @Override
    public Object transform(ChallengeWithSoundpacksEntity value, Continuation<? super Challenge> continuation) {
        // The continuation is never used; the Challenge object is returned directly as the
        // coroutine result.
        return toDomain(value);
    }

    public Object toDomain(ChallengeWithSoundpacksEntity value) {
        ChallengeEntity challenge = value.challenge;
        int id = challenge.id;
        String title = challenge.title;
        String subtitle = challenge.subtitle;
        String image = challenge.image;
        String screenImage = challenge.screenImage;
        Iterable<ElbeniaEntity> soundpacks = value.soundpacks;
        // collectionSizeOrDefault gives the real size when soundpacks is a Collection and 10
        // otherwise; this is only the starting capacity, not a limit.
        ArrayList<Elbenia> mappedSoundpacks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(soundpacks, 10));
        // Soundpacks keep their source order, and an empty soundpack list gives a Challenge with
        // an empty list.
        for (ElbeniaEntity elbenia : soundpacks) {
            mappedSoundpacks.add(elbeniaFromEntityMapper.map(elbenia));
        }
        return new Challenge(id, title, subtitle, image, screenImage, mappedSoundpacks);
    }
}
