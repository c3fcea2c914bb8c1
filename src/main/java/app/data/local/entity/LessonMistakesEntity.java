/*
 * Holds the mistake counts for one lesson: accuracy mistakes, timing mistakes and samples played.
 * It is all primitives, with value equality and a hash over the four ints. No range or sign is
 * enforced on the counts.
 */
package app.data.local.entity;

public final class LessonMistakesEntity {
    public final int lessonId;
    public final int accuracyMistakes;
    public final int timingMistakes;
    public final int samplesPlayed;

    public LessonMistakesEntity(int lessonId, int accuracyMistakes, int timingMistakes, int samplesPlayed) {
        this.lessonId = lessonId;
        this.accuracyMistakes = accuracyMistakes;
        this.timingMistakes = timingMistakes;
        this.samplesPlayed = samplesPlayed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonMistakesEntity)) {
            return false;
        }
        LessonMistakesEntity entity = (LessonMistakesEntity) other;
        // lessonId is compared first, so counts for different lessons never match, even if all the
        // numbers agree.
        if (this.lessonId != entity.lessonId) {
            return false;
        }
        if (this.accuracyMistakes != entity.accuracyMistakes) {
            return false;
        }
        if (this.timingMistakes != entity.timingMistakes) {
            return false;
        }
        // All four ints must match. Any single differing count makes the values unequal.
        return this.samplesPlayed == entity.samplesPlayed;
    }

    @Override
    public int hashCode() {
        // For example, lessonId 1, accuracyMistakes 2, timingMistakes 3 and samplesPlayed 4 give
        // ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((this.lessonId * 31 + this.accuracyMistakes) * 31 + this.timingMistakes) * 31 + this.samplesPlayed;
    }

    @Override
    public String toString() {
        return new StringBuilder("LessonMistakesEntity(lessonId=").append(this.lessonId)
                .append(", accuracyMistakes=").append(this.accuracyMistakes).append(", timingMistakes=")
                .append(this.timingMistakes).append(", samplesPlayed=").append(this.samplesPlayed).append(')')
                .toString();
    }
}
