/*
 * Converts a stored SystemNotificationDataEntity into the domain SystemNotificationData, keeping
 * the notification id and default show time.
 */
package app.database.mapper;

import app.data.local.entity.SystemNotificationDataEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.SystemNotificationData;
import kotlin.coroutines.Continuation;

public final class SampleStatsToDomainMapper implements SuspendTransformer<SystemNotificationDataEntity, SystemNotificationData> {

    @Override
    public Object transform(SystemNotificationDataEntity value, Continuation<? super SystemNotificationData> continuation) {
        // The entity's notificationId becomes the domain object's id; SampleStatsToEntityMapper
        // puts it back in the same slot.
        return new SystemNotificationData(value.notificationId, value.defaultShowTime);
    }
}
