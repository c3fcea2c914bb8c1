/*
 * Holds one lesson with its id, owning elbeniaId, position, ordered step data, rating and unlock
 * state, plus an isActive flag that is the only field that can change after construction. The
 * single constructor takes a masking int whose bit 64 forces isActive to false. equals and
 * hashCode both include isActive, so flipping it changes how the lesson compares and hashes.
 */
package app.elbenia.model;

import java.util.List;

public final class Lesson {
    public final int id;
    public final int elbeniaId;
    public final int position;
    public final List<LessonData> lessonData;
    public final int rating;
    public final boolean isUnlocked;
    /**
     * Not final: assigning it changes the results of equals and hashCode, so a lesson held in a
     * hash-based set or used as a map key should not be toggled while stored.
     */
    public boolean isActive;

    // Bit 64 of masking makes isActive take its default value.
    public Lesson(
            int id,
            int elbeniaId,
            int position,
            List<LessonData> lessonData,
            int rating,
            boolean isUnlocked,
            boolean isActive,
            int masking
    ) {
        // Only lessonData is null-checked; every other parameter is a primitive.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonData, "lessonData");

        // Example: masking 64 with isActive true stores false, while masking 0 keeps the passed
        // value. Other bits of masking are ignored.
        isActive = (masking & 64) != 0 ? false : isActive;

        this.id = id;
        this.elbeniaId = elbeniaId;
        this.position = position;
        this.lessonData = lessonData;
        this.rating = rating;
        this.isUnlocked = isUnlocked;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Lesson)) return false;

        Lesson lesson = (Lesson) object;

        // Compared in field order, with the int checks before the list; lessonData is compared
        // element by element through List.equals.
        if (this.id != lesson.id)
            return false;
        if (this.elbeniaId != lesson.elbeniaId)
            return false;
        if (this.position != lesson.position)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lessonData, lesson.lessonData))
            return false;
        if (this.rating != lesson.rating)
            return false;
        if (this.isUnlocked != lesson.isUnlocked)
            return false;
        if (this.isActive != lesson.isActive)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, elbeniaId 2 and position 0 give 1 * 31 + 2 = 33, then 33 * 31 + 0 =
        // 1023, before lessonData is mixed in.
        int result = id;
        result = 31 * result + elbeniaId;
        result = 31 * result + position;
        result = 31 * result + lessonData.hashCode();
        result = 31 * result + rating;
        // Booleans enter the hash as 1 or 0.
        result = 31 * result + (isUnlocked ? 1 : 0);
        result = 31 * result + (isActive ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Lesson(id=");
        stringBuilder.append(id);
        stringBuilder.append(", elbeniaId=");
        stringBuilder.append(elbeniaId);
        stringBuilder.append(", position=");
        stringBuilder.append(position);
        stringBuilder.append(", lessonData=");
        stringBuilder.append(lessonData);
        stringBuilder.append(", rating=");
        stringBuilder.append(rating);
        stringBuilder.append(", isUnlocked=");
        stringBuilder.append(isUnlocked);
        stringBuilder.append(", isActive=");
        stringBuilder.append(isActive);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
