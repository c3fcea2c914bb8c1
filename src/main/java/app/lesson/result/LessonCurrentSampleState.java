/*
 * Immutable value holding a sample state with its timestamps and tap figures, with field-by-field
 * equality, hashing and text form.
 */
package app.lesson.result;

import torravel.tech.beatmaker.domain.model.LessonSampleState;

public final class LessonCurrentSampleState {
    public final LessonSampleState state;
    public final long updatedAt;
    public final float tapFraction;
    public final long tapWindowDuration;
    public final long clickDeadline;

    // Bits 4, 8 and 16 of $mask replace the last three arguments with zero.
    public LessonCurrentSampleState(LessonSampleState state, long updatedAt, float tapFraction, long tapWindowDuration, long clickDeadline, int $mask) {
        tapFraction = ($mask & 4) != 0 ? 0.0F : tapFraction;
        tapWindowDuration = ($mask & 8) != 0 ? 0L : tapWindowDuration;
        clickDeadline = ($mask & 16) != 0 ? 0L : clickDeadline;
        this.state = state;
        this.updatedAt = updatedAt;
        this.tapFraction = tapFraction;
        this.tapWindowDuration = tapWindowDuration;
        this.clickDeadline = clickDeadline;
    }

    public LessonCurrentSampleState(LessonSampleState state, long updatedAt, float tapFraction, long tapWindowDuration, long clickDeadline) {
        this.state = state;
        this.updatedAt = updatedAt;
        this.tapFraction = tapFraction;
        this.tapWindowDuration = tapWindowDuration;
        this.clickDeadline = clickDeadline;
    }

    @Override
    public String toString() {
        return "LessonCurrentSampleState(state=" + this.state + ", updatedAt=" + this.updatedAt + ", tapFraction=" + this.tapFraction + ", tapWindowDuration=" + this.tapWindowDuration + ", clickDeadline=" + this.clickDeadline + ')';
    }

    @Override
    public int hashCode() {
        int result = this.state.hashCode();
        // Float.floatToIntBits agrees with the Float.compare check in equals: both treat NaN as
        // equal to itself and tell 0.0 apart from -0.0, so equal objects hash equally.
        result = (result * 31 + Long.hashCode(this.updatedAt)) * 31 + Float.floatToIntBits(this.tapFraction);
        result = (result * 31 + Long.hashCode(this.tapWindowDuration)) * 31 + Long.hashCode(this.clickDeadline);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LessonCurrentSampleState)) {
            return false;
        } else {
            LessonCurrentSampleState that = (LessonCurrentSampleState) other;
            // state is compared by reference, not with equals.
            if (this.state != that.state) {
                return false;
            } else if (this.updatedAt != that.updatedAt) {
                return false;
            } else if (Float.compare(this.tapFraction, that.tapFraction) != 0) {
                return false;
            } else if (this.tapWindowDuration != that.tapWindowDuration) {
                return false;
            } else {
                return this.clickDeadline == that.clickDeadline;
            }
        }
    }
}
