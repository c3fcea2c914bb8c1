package app.data.dao;

import app.data.local.entity.ElbeniaWithOpenedLessonsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates one opened-elbenia row in a transaction. If handle throws, endTransaction runs without
 * the success mark and the change is rolled back.
 */
public class UpdateElbeniaTask implements Callable<Unit> {
    public final OpenedElbeniaDao dao;
    public final ElbeniaWithOpenedLessonsEntity entity;

    public UpdateElbeniaTask(OpenedElbeniaDao openedElbeniaDao, ElbeniaWithOpenedLessonsEntity elbeniaWithOpenedLessonsEntity) {
        this.dao = openedElbeniaDao;
        this.entity = elbeniaWithOpenedLessonsEntity;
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
