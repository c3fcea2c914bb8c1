/*
 * Places a sample by group name, channel number and position within that group, read by Gson from
 * the keys group, channel and pos. equals and hashCode use all three fields in the same order.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SamplePositionApiModel {
    @SerializedName("channel")
    private int channel;
    @SerializedName("group")
    private String group;
    @SerializedName("pos")
    private int position;

    public final int getChannel() {
        return this.channel;
    }

    public final String getGroup() {
        return this.group;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamplePositionApiModel)) {
            return false;
        }
        SamplePositionApiModel samplePositionApiModel = (SamplePositionApiModel) obj;
        return Intrinsics.areEqual(this.group, samplePositionApiModel.group) && this.channel == samplePositionApiModel.channel && this.position == samplePositionApiModel.position;
    }

    /**
     * group must be set. Example: group "a" (hash 97), channel 2 and position 5 give (97*31 +
     * 2)*31 + 5 = 93284.
     */
    public int hashCode() {
        return (((this.group.hashCode() * 31) + this.channel) * 31) + this.position;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SamplePositionApiModel(group=");
        sb.append(this.group);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }
}
