/*
 * Declares the operations on stored notification events: insert completes through a coroutine
 * continuation, while clear and the two queries block the calling thread.
 */
package app.notification.db.dao;

import java.util.List;

import app.notification.db.entity.NotificationEventEntity;

import kotlin.coroutines.Continuation;

public abstract class NotificationEventDao {

    public abstract Object insert(Object event, Continuation continuation);

    public abstract void clear();

    public abstract List<NotificationEventEntity> getEventsBetween(long from, long to, int notificationId);

    public abstract NotificationEventEntity getLatestEvent(int notificationId);
}
