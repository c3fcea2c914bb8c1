/*
 * Runs RatingDaoImpl's rating update adapter on one ElbeniaRatingEntity inside a transaction and
 * returns Unit. The database and adapter come from the dao's public fields. An exception from
 * handle leaves the transaction unmarked, so it rolls back.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaRatingEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateRecordTask implements Callable<Unit> {
    public final RatingDaoImpl dao;
    public final ElbeniaRatingEntity entity;

    public UpdateRecordTask(RatingDaoImpl ratingDaoImpl, ElbeniaRatingEntity elbeniaRatingEntity) {
        this.dao = ratingDaoImpl;
        this.entity = elbeniaRatingEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.ratingUpdateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
