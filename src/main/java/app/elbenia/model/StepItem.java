/*
 * Immutable pair of a non-null sample string and a float tap value, with value equality, hashing
 * and toString.
 */
package app.elbenia.model;

import kotlin.jvm.internal.Intrinsics;

public final class StepItem {
    public final String sample;
    public final float tap;

    public StepItem(String sample, float tap) {
        Intrinsics.checkNotNullParameter(sample, "sample");
        this.sample = sample;
        this.tap = tap;
    }

    @Override
    public String toString() {
        return "StepItem(sample=" + sample + ", tap=" + tap + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StepItem)) {
                return false;
            }
            StepItem another = (StepItem) other;

            if (!Intrinsics.areEqual(sample, another.sample)) {
                return false;
            }

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches floatToIntBits in hashCode.
            if (Float.compare(tap, another.tap) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = sample.hashCode();
        // For tap 1.0f the bit pattern added is 0x3F800000, which is 1065353216.
        result = 31 * result + Float.floatToIntBits(tap);
        return result;
    }
}
