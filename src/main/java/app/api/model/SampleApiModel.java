/*
 * Gson fills the fields from the keys in @SerializedName, and the nested position object becomes a
 * SamplePositionApiModel whose equals and hashCode take part in this class's. The class has only
 * getters. equals, hashCode and toString each walk the seven fields in one order: id, type,
 * elbeNiaId, isLoop, audioName, length, position.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * One audio sample of a sound pack together with its position. id and elbeNiaId stay 0 and
 * isLoop false when absent.
 */
public final class SampleApiModel {
    @SerializedName("audio")
    private String audioName;
    @SerializedName("id")
    private int id;
    @SerializedName("is_loop")
    private boolean isLoop;
    /**
     * A boxed Long, so a missing length stays null rather than 0; it is the only object field that
     * hashCode treats as optional.
     */
    @SerializedName("length")
    private Long length;
    @SerializedName("type")
    private String type;
    @SerializedName("sound_pack_id")
    private int elbeNiaId;
    @SerializedName("position")
    private SamplePositionApiModel position;

    public final String getAudioName() {
        return this.audioName;
    }

    public final int getId() {
        return this.id;
    }

    public final Long getLength() {
        return this.length;
    }

    public final SamplePositionApiModel getPosition() {
        return this.position;
    }

    public final int getElbeNiaId() {
        return this.elbeNiaId;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isLoop() {
        return this.isLoop;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleApiModel)) {
            return false;
        }
        SampleApiModel sampleApiModel = (SampleApiModel) obj;
        return this.id == sampleApiModel.id && Intrinsics.areEqual(this.type, sampleApiModel.type) && this.elbeNiaId == sampleApiModel.elbeNiaId && this.isLoop == sampleApiModel.isLoop && Intrinsics.areEqual(this.audioName, sampleApiModel.audioName) && Intrinsics.areEqual(this.length, sampleApiModel.length) && Intrinsics.areEqual(this.position, sampleApiModel.position);
    }

    /**
     * type, audioName and position must be set. Example start: id 1, type "a" and elbeNiaId 2 give
     * (97 + 31)*31 + 2 = 3970, then isLoop, audioName, length and position are each added after
     * multiplying by 31.
     */
    public int hashCode() {
        int hash = ((this.type.hashCode() + this.id * 31) * 31) + this.elbeNiaId;
        int loop = this.isLoop ? 1 : 0;
        int hash2 = (this.audioName.hashCode() + (((hash * 31) + loop) * 31)) * 31;
        Long length = this.length;
        return this.position.hashCode() + ((hash2 + (length == null ? 0 : length.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SampleApiModel(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", elbeNiaId=");
        sb.append(this.elbeNiaId);
        sb.append(", isLoop=");
        sb.append(this.isLoop);
        sb.append(", audioName=");
        sb.append(this.audioName);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }
}
