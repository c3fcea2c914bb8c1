/*
 * Converts a UserProfile into a UserEntity for storage. transform delegates to toEntity without
 * suspending, and the creation time is taken from the clock rather than from the profile.
 */
package app.database.mapper;

import app.data.local.entity.UserEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Genre;
import app.elbenia.model.UserProfile;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SampleToEntityMapperV2 implements SuspendTransformer<UserProfile, UserEntity> {

    /**
     * Callable directly as well as through transform; both paths produce the same entity.
     */
    public Object toEntity(UserProfile value) {
        int id = value.id;
        // The genre list reference is passed through as it is, so the profile and the entity share
        // one list object.
        List<Genre> favoriteGenres = value.favoriteGenres;
        boolean isPaid = value.isPaid;
        boolean isTrial = value.isTrial;
        // createdAt comes from LocalDateTime.now() on every call, never from the profile, so each save
        // sets it afresh.
        org.threeten.bp.LocalDateTime createdAt = org.threeten.bp.LocalDateTime.now();
        return new UserEntity(id, favoriteGenres, isPaid, isTrial, createdAt);
    }

    @Override
    public Object transform(UserProfile value, Continuation<? super UserEntity> continuation) {
        // The continuation is unused; the entity is returned directly as the coroutine result.
        return toEntity(value);
    }
}
