/*
 * Converts an EntityTimestamps row into a UserSession by copying its id and its two timestamps.
 */
package app.database.mapper;

import app.data.local.entity.EntityTimestamps;
import app.function.SuspendTransformer;
import app.elbenia.model.UserSession;
import kotlin.coroutines.Continuation;

public final class ItemToDomainMapper implements SuspendTransformer<EntityTimestamps, UserSession> {

    @Override
    public Object transform(EntityTimestamps value, Continuation<? super UserSession> continuation) {
        // A null row maps to null rather than throwing, so an absent record reads as no session.
        return value == null ? null : new UserSession(value.entityId, value.createdAt, value.updatedAt);
    }
}
