/*
 * Applies a SampleStateCacheDaoImpl's update adapter to one entity inside a transaction, returning
 * Unit.INSTANCE to fit Callable<Unit>.
 */
package app.data.dao;

import app.data.local.entity.SampleStateCacheEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteCallable implements Callable<Unit> {
    public final SampleStateCacheDaoImpl dao;
    public final SampleStateCacheEntity entity;

    public DeleteCallable(SampleStateCacheDaoImpl dao, SampleStateCacheEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on every exit; if handle throws, the transaction ends without being marked
            // successful and is rolled back.
            dao.database.endTransaction();
        }
    }
}
