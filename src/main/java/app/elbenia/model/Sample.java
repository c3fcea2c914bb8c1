/*
 * Describes one sample and where it sits: its type and audio name, the id of the Elbenia it
 * belongs to, whether it loops, and a SampleGroup with a channel and a position. isEnabled,
 * duration and filePath stay writable after construction. key and keyHash are computed once in the
 * constructor from group, channel and position. equals and hashCode cover the eleven stored fields
 * but not key or keyHash, so those derived values never affect equality.
 */
package app.elbenia.model;

import kotlin.jvm.internal.Intrinsics;

public final class Sample {
    public final int id;
    public final String sampleType;
    public final int elbeNiaId;
    public final boolean isLoop;
    public final String audioName;
    public final SampleGroup sampleGroup;
    public final int channel;
    public final int position;

    /**
     * These three fields are public and mutable, and they take part in equals and hashCode, so
     * assigning one changes both results for an existing object.
     */
    public boolean isEnabled;
    /**
     * duration may be null; equals treats two nulls as equal, and hashCode maps null to 0.
     */
    public Long duration;
    public String filePath;

    /**
     * key is never recomputed, but group, channel and position are final, so it stays consistent
     * with them.
     */
    public final String key;
    /**
     * keyHash ignores position: it is the group id's String hash times 100 plus the channel. A_PAD
     * on channel 2 gives 97 * 100 + 2 = 9702 for every position.
     */
    public final int keyHash;

    /**
     * filePath starts null when its default bit is set. key joins group id, channel and position with
     * dashes, so A_PAD, channel 2, position 5 gives "a-2-5".
     */
    public Sample(int id, String sampleType, int elbeNiaId, boolean isLoop, String audioName,
                  SampleGroup sampleGroup, int channel, int position, boolean isEnabled,
                  Long duration, String filePath, int defaultsMask) {
        Intrinsics.checkNotNullParameter(sampleType, "sampleType");
        Intrinsics.checkNotNullParameter(audioName, "audioName");
        Intrinsics.checkNotNullParameter(sampleGroup, "sampleGroup");
        // Only the 0x400 bit of defaultsMask is read; the other bits have no effect.
        int filePathDefaultBit = defaultsMask & 0x400;
        this.id = id;
        this.sampleType = sampleType;
        this.elbeNiaId = elbeNiaId;
        this.isLoop = isLoop;
        this.audioName = audioName;
        this.sampleGroup = sampleGroup;
        this.channel = channel;
        this.position = position;
        this.isEnabled = isEnabled;
        this.duration = duration;
        // the file path starts out unset when its default is used
        this.filePath = filePathDefaultBit != 0 ? null : filePath;

        // кеш значений
        this.key = sampleGroup.getGroupId() + "-" + channel + "-" + position;
        Intrinsics.checkNotNullParameter(sampleGroup, "sampleGroup");
        this.keyHash = sampleGroup.getGroupId().hashCode() * 100 + channel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Sample)) return false;
        Sample another = (Sample) other;
        if (id != another.id) return false;
        if (!Intrinsics.areEqual(sampleType, another.sampleType)) return false;
        if (elbeNiaId != another.elbeNiaId) return false;
        if (isLoop != another.isLoop) return false;
        if (!Intrinsics.areEqual(audioName, another.audioName)) return false;
        // sampleGroup is compared by identity, which is exact for enum constants.
        if (sampleGroup != another.sampleGroup) return false;
        if (channel != another.channel) return false;
        if (position != another.position) return false;
        if (isEnabled != another.isEnabled) return false;
        if (!Intrinsics.areEqual(duration, another.duration)) return false;
        if (!Intrinsics.areEqual(filePath, another.filePath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + sampleType.hashCode();
        result = 31 * result + elbeNiaId;
        result = 31 * result + (isLoop ? 1 : 0);
        result = 31 * result + audioName.hashCode();
        result = 31 * result + sampleGroup.hashCode();
        result = 31 * result + channel;
        result = 31 * result + position;
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (duration == null ? 0 : duration.hashCode());
        result = 31 * result + (filePath == null ? 0 : filePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Sample(id=" + id + ", sampleType=" + sampleType + ", elbeNiaId=" + elbeNiaId
                + ", isLoop=" + isLoop + ", audioName=" + audioName + ", sampleGroup=" + sampleGroup
                + ", channel=" + channel + ", position=" + position + ", isEnabled=" + isEnabled
                + ", duration=" + duration + ", filePath=" + filePath + ')';
    }
}
