/*
 * Writes one SampleEntity through the DAO's update adapter inside a database transaction, for a
 * coroutine caller to run on Room's executor.
 */
package app.data.dao;

import app.data.local.entity.SampleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteSampleCallable implements Callable<Unit> {

    public final SampleEntity entity;

    public final SampleDao dao;

    public DeleteSampleCallable(SampleDao _dao, SampleEntity _entity) {
        this.dao = _dao;
        this.entity = _entity;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // handle runs the UPDATE matched on entity.id; if it throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back.
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

}
