package app.data.dao;

import app.data.local.entity.ElbeniaRatingEntity;

public abstract class RatingDao extends BatchProcessor<ElbeniaRatingEntity> {

    /**
     * Synchronous read. It yields 0 when the elbenia has no rating row.
     */
    public abstract int getRating(int i);
}
