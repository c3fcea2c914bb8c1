/*
 * Inserts one notification row through SystemNotificationDaoImpl's insertion adapter inside a
 * transaction and hands the row id back to the coroutine that runs it.
 */
package app.data.dao;

import app.data.local.entity.SystemNotificationDataEntity;

import java.util.concurrent.Callable;

public class InsertSystemNotificationCallable implements Callable<Long> {

    public final SystemNotificationDataEntity entity;

    public final SystemNotificationDaoImpl dao;

    public InsertSystemNotificationCallable(SystemNotificationDaoImpl _dao, SystemNotificationDataEntity _entity) {
        this.dao = _dao;
        this.entity = _entity;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            // With INSERT OR IGNORE a conflicting row leaves the stored one untouched and returns
            // -1; setTransactionSuccessful runs only after the insert returns.
            final long _result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }

}
