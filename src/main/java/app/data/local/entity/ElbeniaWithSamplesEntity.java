/*
 * Bundles an ElbeniaEntity with its list of SampleEntity values and an optional last open date,
 * and compares all three by value. The constructor rejects a null elbenia or list but accepts a
 * null date. equals and hashCode delegate to ElbeniaEntity, to the list's element-wise comparison
 * and to the date's own methods. Any change in one nested sample or in the elbenia's updatedAt
 * therefore changes equality and hash.
 */
package app.data.local.entity;

import java.util.List;

/**
 * lastOpenDate may be null here, for a elbenia that was never opened. elbenia and samples are
 * always hashed.
 */
public final class ElbeniaWithSamplesEntity {
    public final ElbeniaEntity elbenia;
    public final List<SampleEntity> samples;
    public final org.threeten.bp.LocalDateTime lastOpenDate;

    public ElbeniaWithSamplesEntity(ElbeniaEntity elbenia, List<SampleEntity> samples, org.threeten.bp.LocalDateTime lastOpenDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        // The samples list is stored by reference, not copied, so changes made to it later are
        // seen by equals and hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(samples, "samples");
        this.elbenia = elbenia;
        this.samples = samples;
        // lastOpenDate is not checked, because null is its legal never-opened value.
        this.lastOpenDate = lastOpenDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeniaWithSamplesEntity)) {
            return false;
        }
        ElbeniaWithSamplesEntity entity = (ElbeniaWithSamplesEntity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elbenia, entity.elbenia)) {
            return false;
        }
        // The list comparison is ordered and calls SampleEntity.equals on each pair, so a
        // reordered list compares unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.samples, entity.samples)) {
            return false;
        }
        // Two entities that both have a null lastOpenDate count as equal on this field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastOpenDate, entity.lastOpenDate)) {
            return false;
        }
        return true;
    }

    /**
     * Hash order is elbenia, samples, lastOpenDate. A null lastOpenDate adds 0.
     */
    @Override
    public int hashCode() {
        int result = this.elbenia.hashCode() * 31;
        // An empty samples list hashes to 1, so it still changes the result, unlike a null date.
        result = (this.samples.hashCode() + result) * 31;
        org.threeten.bp.LocalDateTime lastOpenDate = this.lastOpenDate;
        return result + (lastOpenDate == null ? 0 : lastOpenDate.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ElbeniaWithSamplesEntity(elbenia=").append(this.elbenia)
                .append(", samples=").append(this.samples).append(", lastOpenDate=").append(this.lastOpenDate)
                .append(')').toString();
    }
}
