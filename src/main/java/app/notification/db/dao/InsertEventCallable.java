/*
 * Inserts one event inside a transaction and returns its new row id as a Long; the DAO's insert
 * runs it through CoroutinesRoom.
 */
package app.notification.db.dao;

import java.util.concurrent.Callable;

import app.notification.db.entity.NotificationEventEntity;

public class InsertEventCallable implements Callable {

    public final NotificationEventDaoImpl dao;
    public final NotificationEventEntity event;

    public InsertEventCallable(NotificationEventDaoImpl dao, NotificationEventEntity event) {
        this.dao = dao;
        this.event = event;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            Long id = Long.valueOf(this.dao.insertionAdapter.insertAndReturnId(this.event));
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            NotificationEventDaoImpl dao = this.dao;
            dao.database.endTransaction();
        }
    }
}
