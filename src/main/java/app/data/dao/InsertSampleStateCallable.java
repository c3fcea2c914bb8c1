/*
 * Inserts one cached sample state through SampleStateCacheDaoImpl's insertion adapter inside a
 * transaction, returning the row id to the coroutine that runs it.
 */
package app.data.dao;

import app.data.local.entity.SampleStateCacheEntity;

import java.util.concurrent.Callable;

public class InsertSampleStateCallable implements Callable<Long> {

    public final SampleStateCacheEntity entity;

    public final SampleStateCacheDaoImpl dao;

    public InsertSampleStateCallable(SampleStateCacheDaoImpl dao, SampleStateCacheEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            // A row skipped by the INSERT OR IGNORE query yields -1 instead of a row id.
            final long _result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
