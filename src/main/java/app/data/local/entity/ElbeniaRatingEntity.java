/*
 * Holds a rating for an id as two ints, with value equality and a hash built from both. No range
 * is enforced on rating.
 */
package app.data.local.entity;

public final class ElbeniaRatingEntity {
    public final int id;
    public final int rating;

    public ElbeniaRatingEntity(int id, int rating) {
        this.id = id;
        this.rating = rating;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaRatingEntity)) {
            return false;
        }
        ElbeniaRatingEntity entity = (ElbeniaRatingEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        // Both ints must match, so the same id with two different ratings gives two distinct
        // values.
        return this.rating == entity.rating;
    }

    @Override
    public int hashCode() {
        // For example, id 2 and rating 5 give 2 * 31 + 5 = 67.
        return this.id * 31 + this.rating;
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaRatingEntity(id=").append(this.id).append(", rating=")
                .append(this.rating).append(')').toString();
    }
}
