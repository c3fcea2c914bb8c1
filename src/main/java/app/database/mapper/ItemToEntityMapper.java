/*
 * Converts a UserSession back into an EntityTimestamps row by copying its id and its two
 * timestamps.
 */
package app.database.mapper;

import app.data.local.entity.EntityTimestamps;
import app.function.SuspendTransformer;
import app.elbenia.model.UserSession;
import kotlin.coroutines.Continuation;

public final class ItemToEntityMapper implements SuspendTransformer<UserSession, EntityTimestamps> {

    @Override
    public Object transform(UserSession value, Continuation<? super EntityTimestamps> continuation) {
        UserSession userSession = value;
        // There is no null check here, unlike the reverse mapper, so a null session throws
        // NullPointerException on the field read.
        return new EntityTimestamps(userSession.id, userSession.createdAt, userSession.updatedAt);
    }
}
