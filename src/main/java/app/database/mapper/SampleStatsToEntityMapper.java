/*
 * Converts a domain SystemNotificationData into its entity form, the inverse of
 * SampleStatsToDomainMapper.
 */
package app.database.mapper;

import app.data.local.entity.SystemNotificationDataEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.SystemNotificationData;
import kotlin.coroutines.Continuation;

public final class SampleStatsToEntityMapper implements SuspendTransformer<SystemNotificationData, SystemNotificationDataEntity> {

    @Override
    public Object transform(SystemNotificationData value, Continuation<? super SystemNotificationDataEntity> continuation) {
        // The domain id is stored as the notification id, so a round trip through both mappers
        // keeps both values.
        return new SystemNotificationDataEntity(value.id, value.defaultShowTime);
    }
}
