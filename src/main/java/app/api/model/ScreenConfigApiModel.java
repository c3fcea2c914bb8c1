/*
 * Holds the optional settings of one screen, read from camelCase keys, unlike the snake_case keys
 * of the other models here. Both fields are strings that start as null, and every method here
 * accepts null for either one.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenConfigApiModel {
    @SerializedName("skipPosition")
    private final String skipPosition = null;
    @SerializedName("videoLink")
    private final String videoLink = null;

    public final String getSkipPosition() {
        return this.skipPosition;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenConfigApiModel)) {
            return false;
        }
        ScreenConfigApiModel screenConfigApiModel = (ScreenConfigApiModel) obj;
        return Intrinsics.areEqual(this.skipPosition, screenConfigApiModel.skipPosition) && Intrinsics.areEqual(this.videoLink, screenConfigApiModel.videoLink);
    }

    /**
     * Each null counts as 0, so a config with neither value hashes to 0*31 + 0 = 0 and equals any
     * other config with neither value.
     */
    public int hashCode() {
        String skip = this.skipPosition;
        int hashCode = (skip == null ? 0 : skip.hashCode()) * 31;
        String video = this.videoLink;
        return hashCode + (video != null ? video.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScreenConfigApiModel(skipPosition=");
        sb.append((Object) this.skipPosition);
        sb.append(", videoLink=");
        sb.append((Object) this.videoLink);
        sb.append(')');
        return sb.toString();
    }
}
