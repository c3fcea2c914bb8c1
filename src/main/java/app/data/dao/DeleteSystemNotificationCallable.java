/*
 * Updates one notification row through SystemNotificationDaoImpl's update adapter inside a
 * transaction and returns Unit, so it fits a coroutine Callable.
 */
package app.data.dao;

import app.data.local.entity.SystemNotificationDataEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteSystemNotificationCallable implements Callable<Unit> {

    public final SystemNotificationDataEntity entity;

    public final SystemNotificationDaoImpl dao;

    public DeleteSystemNotificationCallable(
            SystemNotificationDaoImpl _dao,
            SystemNotificationDataEntity _entity
    ) {
        this.dao = _dao;
        this.entity = _entity;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and the finally block's
            // endTransaction rolls back; an id with no matching row just updates nothing.
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
