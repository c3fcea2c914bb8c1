/*
 * Converts a UserEntity into a UserProfile, copying the user id, favourite genres, paid and trial
 * flags, and creation time.
 */
package app.database.mapper;

import app.data.local.entity.UserEntity;
import app.function.Mapper;
import app.elbenia.model.UserProfile;

public final class SampleStatsFromEntityMapper implements Mapper<UserEntity, UserProfile> {

    @Override
    public UserProfile map(UserEntity from) {
        // createdAt is read from the stored row here, although SampleToEntityMapperV2 replaces it
        // with the current time on every write.
        return new UserProfile(
                from.userId,
                from.favoriteGenres,
                from.isPaid,
                from.isTrial,
                from.createdAt
        );
    }
}
