package app.data.dao;

import app.data.local.entity.ElbeniaWithPassedLessonsEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one passed-elbenia row in a transaction and returns its row id. -1 means a conflicting
 * row was ignored and nothing was written.
 */
public class InsertPassedElbeniaTask implements Callable<Long> {
    public final PassedElbeniaDao dao;
    public final ElbeniaWithPassedLessonsEntity entity;

    public InsertPassedElbeniaTask(PassedElbeniaDao passedElbeniaDao, ElbeniaWithPassedLessonsEntity elbeniaWithPassedLessonsEntity) {
        this.dao = passedElbeniaDao;
        this.entity = elbeniaWithPassedLessonsEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long longValue = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(longValue);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
