/*
 * Describes one lesson step: its position and the list of StepItemEntity items shown at it. It has
 * read-only getters and value equality. The Gson annotations map the private fields to snake_case
 * JSON keys.
 */
package app.data.local.entity;

import java.util.List;

public final class LessonDataEntity {
    /**
     * Gson reads and writes this field under the key step_position, not under the Java field name.
     */
    @com.google.gson.annotations.SerializedName("step_position")
    private final int stepPosition;
    /**
     * Stored under the JSON key step_items.
     */
    @com.google.gson.annotations.SerializedName("step_items")
    private final List<StepItemEntity> stepItems;

    public LessonDataEntity(int stepPosition, List<StepItemEntity> stepItems) {
        // The list must not be null. An empty list is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepItems, "stepItems");
        this.stepPosition = stepPosition;
        this.stepItems = stepItems;
    }

    public final List<StepItemEntity> getStepItems() {
        return this.stepItems;
    }

    public final int getStepPosition() {
        return this.stepPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonDataEntity)) {
            return false;
        }
        LessonDataEntity entity = (LessonDataEntity) other;
        if (this.stepPosition != entity.stepPosition) {
            return false;
        }
        // The item lists are compared element by element in order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stepItems, entity.stepItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.stepPosition * 31;
        // For example, position 2 with an empty item list gives 2 * 31 + 1 = 63.
        return this.stepItems.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LessonDataEntity(stepPosition=").append(this.stepPosition)
                .append(", stepItems=").append(this.stepItems).append(')').toString();
    }
}
