/*
 * Wraps a single elbenia id with value equality. Nothing else is stored, so the type only marks
 * that the id belongs to this grouping.
 */
package app.data.local.entity;

/**
 * Equality and hash come from elbeniaId alone, so the hash equals the id.
 */
public final class ElbeniaWithOpenedLessonsEntity {
    public final int elbeniaId;

    public ElbeniaWithOpenedLessonsEntity(int elbeniaId) {
        this.elbeniaId = elbeniaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaWithOpenedLessonsEntity)) {
            return false;
        }
        ElbeniaWithOpenedLessonsEntity entity = (ElbeniaWithOpenedLessonsEntity) other;
        // The instanceof check above means a ElbeniaWithPassedLessonsEntity with the same id is
        // still unequal to this one.
        return this.elbeniaId == entity.elbeniaId;
    }

    @Override
    public int hashCode() {
        return this.elbeniaId;
    }

    @Override
    public String toString() {
        // For example, id 7 prints as ElbeniaWithOpenedLessonsEntity(elbeniaId=7).
        return new StringBuilder("ElbeniaWithOpenedLessonsEntity(elbeniaId=").append(this.elbeniaId)
                .append(')').toString();
    }
}
