/*
 * Holds one step item as Gson reads it: a sample name and a float tap value.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StepItemApiModel {
    @SerializedName("sample")
    private String sample;
    @SerializedName("tap")
    private float tap;

    public final String getSample() {
        return this.sample;
    }

    public final float getTap() {
        return this.tap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepItemApiModel)) {
            return false;
        }
        StepItemApiModel stepItemApiModel = (StepItemApiModel) obj;
        // Boxing tap into Float compares the float bit patterns, so NaN equals NaN while 0.0f and
        // -0.0f differ.
        return Intrinsics.areEqual(this.sample, stepItemApiModel.sample) && Intrinsics.areEqual((Object) Float.valueOf(this.tap), (Object) Float.valueOf(stepItemApiModel.tap));
    }

    /**
     * sample must be set. Example: sample "a" and tap 1.0f (bits 1065353216) give 97*31 +
     * 1065353216 = 1065356223.
     */
    public int hashCode() {
        return Float.floatToIntBits(this.tap) + (this.sample.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StepItemApiModel(sample=");
        sb.append(this.sample);
        sb.append(", tap=");
        sb.append(this.tap);
        sb.append(')');
        return sb.toString();
    }
}
