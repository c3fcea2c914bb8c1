/*
 * Holds one lesson as Gson reads it: its id, its position and a list of LessonDataApiModel steps.
 * Instances sit in ElbeniaLessonsApiModel.lessons, and equals, hashCode and toString defer to each
 * step's own methods.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonApiModel {
    @SerializedName("lesson_data")
    private List<LessonDataApiModel> lessonData;
    @SerializedName("id")
    private int lessonId;
    @SerializedName("position")
    private int position;

    public final int getLessonId() {
        return this.lessonId;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonApiModel)) {
            return false;
        }
        LessonApiModel lessonApiModel = (LessonApiModel) obj;
        return this.lessonId == lessonApiModel.lessonId && this.position == lessonApiModel.position && Intrinsics.areEqual(this.lessonData, lessonApiModel.lessonData);
    }

    public final List<LessonDataApiModel> getLessonData() {
        return this.lessonData;
    }

    /**
     * lessonData must be set. Example: lessonId 2, position 1 and an empty list (hash 1) give
     * (2*31 + 1)*31 + 1 = 1954.
     */
    public int hashCode() {
        return this.lessonData.hashCode() + (((this.lessonId * 31) + this.position) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LessonApiModel(id=");
        sb.append(this.lessonId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", lessonData=");
        sb.append(this.lessonData);
        sb.append(')');
        return sb.toString();
    }
}
