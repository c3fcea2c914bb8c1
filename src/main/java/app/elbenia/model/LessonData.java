/*
 * Pairs a step position with its list of step items, and compares and hashes by both values.
 */
package app.elbenia.model;

import java.util.List;

public final class LessonData {
    public final int stepPosition;
    public final List<StepItem> stepItems;

    public LessonData(int stepPosition, List<StepItem> stepItems) {
        // Throws at once on a null stepItems list; stepPosition is a primitive and needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepItems, "stepItems");
        this.stepPosition = stepPosition;
        this.stepItems = stepItems;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LessonData)) return false;

        LessonData lessonData = (LessonData) object;

        if (this.stepPosition != lessonData.stepPosition)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stepItems, lessonData.stepItems))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = stepPosition;
        // Example: stepPosition 2 and a list hashing to h give 62 + h, and int overflow wraps
        // silently.
        result = 31 * result + stepItems.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LessonData(stepPosition=");
        stringBuilder.append(stepPosition);
        stringBuilder.append(", stepItems=");
        stringBuilder.append(stepItems);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
