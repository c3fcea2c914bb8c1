/*
 * Holds a position together with a total count, and compares and hashes by both ints.
 */
package app.elbenia.model;

public final class LessonInfo {
    public final int position;
    public final int totalCount;

    /**
     * No range check ties position to totalCount, so any pair of ints, negatives included, is
     * accepted.
     */
    public LessonInfo(int position, int totalCount) {
        this.position = position;
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LessonInfo)) return false;

        LessonInfo lessonInfo = (LessonInfo) object;

        if (this.position != lessonInfo.position)
            return false;
        if (this.totalCount != lessonInfo.totalCount)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = position;
        // Example: position 3 and totalCount 10 hash to 3 * 31 + 10 = 103.
        result = 31 * result + totalCount;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LessonInfo(position=");
        stringBuilder.append(position);
        stringBuilder.append(", totalCount=");
        stringBuilder.append(totalCount);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
