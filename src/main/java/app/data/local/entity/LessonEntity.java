/*
 * Describes one lesson of an elbenia: its id, owning elbeniaId, position and ordered list of
 * LessonDataEntity steps, with value equality over all four. The constructor rejects a null step
 * list. hashCode and equals reach into each LessonDataEntity, and so into its step items.
 */
package app.data.local.entity;

import java.util.List;

/**
 * Equality covers id, elbeniaId, position and the ordered lessonData list, so a renumbered
 * lesson is unequal to the same lesson before.
 */
public final class LessonEntity {
    public final int id;
    public final int elbeniaId;
    public final int position;
    public final List<LessonDataEntity> lessonData;

    public LessonEntity(int id, int elbeniaId, int position, List<LessonDataEntity> lessonData) {
        // The lessonData list is kept by reference. An empty list is allowed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonData, "lessonData");
        this.id = id;
        this.elbeniaId = elbeniaId;
        this.position = position;
        this.lessonData = lessonData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonEntity)) {
            return false;
        }
        LessonEntity entity = (LessonEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        // The three ints are compared before the list, so a mismatch in id, owner or position is
        // found without walking the steps.
        if (this.elbeniaId != entity.elbeniaId) {
            return false;
        }
        if (this.position != entity.position) {
            return false;
        }
        // The steps are compared in order through LessonDataEntity.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lessonData, entity.lessonData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, elbeniaId 2, position 3 gives ((31+2)*31+3)*31 = 31806. With an empty
        // lessonData the result is 31807.
        int result = ((this.id * 31 + this.elbeniaId) * 31 + this.position) * 31;
        return this.lessonData.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LessonEntity(id=").append(this.id).append(", elbeniaId=").append(this.elbeniaId)
                .append(", position=").append(this.position).append(", lessonData=").append(this.lessonData)
                .append(')').toString();
    }
}
