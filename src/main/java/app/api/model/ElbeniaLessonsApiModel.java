/*
 * Holds the lessons of one sound pack as Gson reads them: the pack id from the JSON key id and a
 * list of LessonApiModel. equals, hashCode and toString cover both fields, and the list passes
 * that work on to each lesson.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaLessonsApiModel {
    @SerializedName("id")
    private int elbeniaId;
    @SerializedName("lessons")
    private List<LessonApiModel> lessons;

    public final List<LessonApiModel> getLessons() {
        return this.lessons;
    }

    /**
     * elbeniaId is compared with ==, and lessons element by element through LessonApiModel.equals,
     * with null lists accepted.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElbeniaLessonsApiModel)) {
            return false;
        }
        ElbeniaLessonsApiModel elbeniaLessonsApiModel = (ElbeniaLessonsApiModel) obj;
        return this.elbeniaId == elbeniaLessonsApiModel.elbeniaId && Intrinsics.areEqual(this.lessons, elbeniaLessonsApiModel.lessons);
    }

    /**
     * lessons must be non-null. With elbeniaId 3 and an empty list (hash 1), the result is
     * 3*31+1 = 94.
     */
    public int hashCode() {
        return this.lessons.hashCode() + (this.elbeniaId * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ElbeniaLessonsApiModel(elbeniaId=");
        sb.append(this.elbeniaId);
        sb.append(", lessons=");
        sb.append(this.lessons);
        sb.append(')');
        return sb.toString();
    }
}
