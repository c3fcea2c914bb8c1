/*
 * Inserts one opened-elbenia row inside a transaction and hands the row id back to the coroutine
 * that OpenedElbeniaDao.insert started. It uses the insertion adapter and database held by that
 * dao.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaWithOpenedLessonsEntity;

import java.util.concurrent.Callable;

public class InsertElbeniaTask implements Callable<Long> {
    public final OpenedElbeniaDao dao;
    public final ElbeniaWithOpenedLessonsEntity entity;

    public InsertElbeniaTask(OpenedElbeniaDao openedElbeniaDao, ElbeniaWithOpenedLessonsEntity elbeniaWithOpenedLessonsEntity) {
        this.dao = openedElbeniaDao;
        this.entity = elbeniaWithOpenedLessonsEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR IGNORE, so a conflicting elbenia gives -1 here rather
            // than an exception.
            long longValue = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(longValue);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
