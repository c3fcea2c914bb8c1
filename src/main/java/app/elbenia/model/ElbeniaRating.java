/*
 * Immutable pair of an int id and an int rating with value equality; neither number is
 * range-checked.
 */
package app.elbenia.model;

public final class ElbeniaRating {
    public final int id;
    public final int rating;

    public ElbeniaRating(int id, int rating) {
        this.id = id;
        this.rating = rating;
    }

    public String toString() {
        return "ElbeniaRating(id=" + id + ", rating=" + rating + ')';
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ElbeniaRating) {
                ElbeniaRating another = (ElbeniaRating) other;
                if (id == another.id
                        && rating == another.rating) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For id 2 and rating 4 this gives 31 * 2 + 4 = 66; large ids wrap around on overflow.
        return 31 * id + rating;
    }
}
