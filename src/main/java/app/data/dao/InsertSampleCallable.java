/*
 * Inserts one SampleEntity through SampleDao's insertion adapter in a transaction and returns the
 * new row id.
 */
package app.data.dao;

import app.data.local.entity.SampleEntity;

import java.util.concurrent.Callable;

public class InsertSampleCallable implements Callable<Long> {

    public final SampleEntity entity;

    public final SampleDao dao;

    public InsertSampleCallable(SampleDao _dao, SampleEntity _entity) {
        this.dao = _dao;
        this.entity = _entity;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            // The query is INSERT OR IGNORE, so a row that breaks a constraint is skipped and the
            // returned id is -1.
            final long _result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
