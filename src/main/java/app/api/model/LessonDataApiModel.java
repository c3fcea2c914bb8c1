/*
 * Holds one step of a lesson as Gson reads it: the step position and its list of StepItemApiModel
 * items. equals, hashCode and toString cover both fields, and the list defers to each item's own
 * methods.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonDataApiModel {
    @SerializedName("step_items")
    private List<StepItemApiModel> stepItems;
    @SerializedName("step_position")
    private int stepPosition;

    public final List<StepItemApiModel> getStepItems() {
        return this.stepItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonDataApiModel)) {
            return false;
        }
        LessonDataApiModel lessonDataApiModel = (LessonDataApiModel) obj;
        return Intrinsics.areEqual(this.stepItems, lessonDataApiModel.stepItems) && this.stepPosition == lessonDataApiModel.stepPosition;
    }

    public final int getStepPosition() {
        return this.stepPosition;
    }

    /**
     * stepItems must be set. Example: an empty list (hash 1) with stepPosition 4 gives 1*31 + 4 =
     * 35.
     */
    public int hashCode() {
        return (this.stepItems.hashCode() * 31) + this.stepPosition;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LessonDataApiModel(stepItems=");
        sb.append(this.stepItems);
        sb.append(", stepPosition=");
        sb.append(this.stepPosition);
        sb.append(')');
        return sb.toString();
    }
}
