/*
 * Pairs a LessonEntity with its optional LessonMistakesEntity, with value equality over both. The
 * constructor requires the lesson, but mistakes may be null, for a lesson with no recorded result.
 */
package app.data.local.entity;

public final class LessonWithRatingEntity {
    public final LessonEntity lesson;
    public final LessonMistakesEntity mistakes;

    public LessonWithRatingEntity(LessonEntity lesson, LessonMistakesEntity mistakes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lesson, "lesson");
        this.lesson = lesson;
        // mistakes is not checked, so null is a valid value meaning no mistakes record is
        // attached.
        this.mistakes = mistakes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonWithRatingEntity)) {
            return false;
        }
        LessonWithRatingEntity entity = (LessonWithRatingEntity) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lesson, entity.lesson)) {
            return false;
        }
        // Two instances that both have null mistakes are equal on this field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mistakes, entity.mistakes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.lesson.hashCode() * 31;
        LessonMistakesEntity mistakes = this.mistakes;
        // A null mistakes adds 0, so the hash is then the lesson hash times 31.
        return result + (mistakes == null ? 0 : mistakes.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("LessonWithRatingEntity(lesson=").append(this.lesson).append(", mistakes=")
                .append(this.mistakes).append(')').toString();
    }
}
