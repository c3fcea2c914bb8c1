package app.data.dao;

import app.data.local.entity.ElbeniaWithPassedLessonsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates one passed-elbenia row in a transaction. endTransaction in finally commits only after
 * setTransactionSuccessful, so a thrown error rolls back.
 */
public class UpdatePassedElbeniaTask implements Callable<Unit> {
    public final PassedElbeniaDao dao;
    public final ElbeniaWithPassedLessonsEntity entity;

    public UpdatePassedElbeniaTask(PassedElbeniaDao passedElbeniaDao, ElbeniaWithPassedLessonsEntity elbeniaWithPassedLessonsEntity) {
        this.dao = passedElbeniaDao;
        this.entity = elbeniaWithPassedLessonsEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
