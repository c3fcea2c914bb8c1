/*
 * Records the numbers of accuracy mistakes, timing mistakes and samples played for one lesson id,
 * as an immutable value compared field by field.
 */
package app.elbenia.model;

public final class LessonMistakes {
    public final int lessonId;
    public final int accuracyMistakes;
    public final int timingMistakes;
    public final int samplesPlayed;

    /**
     * Counts are stored as given, with no check for negatives or for mistake counts above
     * samplesPlayed.
     */
    public LessonMistakes(
            int lessonId,
            int accuracyMistakes,
            int timingMistakes,
            int samplesPlayed
    ) {
        this.lessonId = lessonId;
        this.accuracyMistakes = accuracyMistakes;
        this.timingMistakes = timingMistakes;
        this.samplesPlayed = samplesPlayed;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LessonMistakes)) return false;

        LessonMistakes lessonMistakes = (LessonMistakes) object;

        // All four ints must match; a shared lessonId alone does not make two records equal.
        if (this.lessonId != lessonMistakes.lessonId)
            return false;
        if (this.accuracyMistakes != lessonMistakes.accuracyMistakes)
            return false;
        if (this.timingMistakes != lessonMistakes.timingMistakes)
            return false;
        if (this.samplesPlayed != lessonMistakes.samplesPlayed)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: lessonId 1, accuracyMistakes 2, timingMistakes 0 and samplesPlayed 5 give 1,
        // then 33, then 1023, then 1023 * 31 + 5 = 31718.
        int result = lessonId;
        result = 31 * result + accuracyMistakes;
        result = 31 * result + timingMistakes;
        result = 31 * result + samplesPlayed;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LessonMistakes(lessonId=");
        stringBuilder.append(lessonId);
        stringBuilder.append(", accuracyMistakes=");
        stringBuilder.append(accuracyMistakes);
        stringBuilder.append(", timingMistakes=");
        stringBuilder.append(timingMistakes);
        stringBuilder.append(", samplesPlayed=");
        stringBuilder.append(samplesPlayed);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
