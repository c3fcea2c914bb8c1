/*
 * Inserts one ElbeniaRatingEntity through RatingDaoImpl's INSERT OR IGNORE adapter in a
 * transaction and returns the id from insertAndReturnId; RatingDaoImpl.insert runs it as a write
 * through CoroutinesRoom.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaRatingEntity;

import java.util.concurrent.Callable;

public class InsertRatingCallable implements Callable<Long> {
    public final ElbeniaRatingEntity rating;
    public final RatingDaoImpl dao;

    public InsertRatingCallable(RatingDaoImpl ratingDaoImpl, ElbeniaRatingEntity elbeniaRatingEntity) {
        this.dao = ratingDaoImpl;
        this.rating = elbeniaRatingEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.ratingInsertAdapter.insertAndReturnId(this.rating);
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            // Always reached, so a throwing insert leaves the transaction unmarked and it is
            // rolled back.
            this.dao.database.endTransaction();
        }
    }
}
