/*
 * Converts a domain Challenge into a ChallengeEntity, copying only the challenge's own fields; its
 * soundpacks are not carried over.
 */
package app.database.mapper;

import app.data.local.entity.ChallengeEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Challenge;
import kotlin.coroutines.Continuation;

public final class ElbeniaToEntityMapper implements SuspendTransformer<Challenge, ChallengeEntity> {

    @Override
    public Object transform(Challenge value, Continuation<? super ChallengeEntity> continuation) {
        // The entity takes id, image, screenImage, subtitle, title, an order unlike Challenge's
        // id, title, subtitle, image, screenImage.
        return new ChallengeEntity(
                value.id,
                value.image,
                value.screenImage,
                value.subtitle,
                value.title
        );
    }
}
