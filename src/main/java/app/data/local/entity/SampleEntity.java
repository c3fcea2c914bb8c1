/*
 * Describes one sample of an elbenia: its type, audio name, group, channel, position, loop and
 * enabled flags, and an optional duration. It gives value equality over all ten fields. The
 * constructor rejects a null sampleType, audioName or sampleGroup. duration is a boxed Long that
 * may be null. Every field is final, so the hash of an instance does not change.
 */
package app.data.local.entity;

import app.elbenia.model.SampleGroup;

public final class SampleEntity {
    public final int id;
    public final String sampleType;
    public final int elbeNiaId;
    public final boolean isLoop;
    public final String audioName;
    public final SampleGroup sampleGroup;
    public final int channel;
    public final int position;
    public final boolean isEnabled;
    /**
     * A boxed Long, so "no duration" is null, which is distinct from a duration of 0.
     */
    public final Long duration;

    public SampleEntity(int id, String sampleType, int elbeNiaId, boolean isLoop, String audioName, SampleGroup sampleGroup, int channel, int position, boolean isEnabled, Long duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sampleType, "sampleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioName, "audioName");
        // duration is left unchecked because null is its allowed missing value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sampleGroup, "sampleGroup");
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
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleEntity)) {
            return false;
        }
        SampleEntity entity = (SampleEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sampleType, entity.sampleType)) {
            return false;
        }
        // elbeNiaId is compared as a plain int, so samples with the same id under different
        // elbenias are unequal.
        if (this.elbeNiaId != entity.elbeNiaId) {
            return false;
        }
        if (this.isLoop != entity.isLoop) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.audioName, entity.audioName)) {
            return false;
        }
        // sampleGroup is compared with !=, which tests reference identity, not equals.
        if (this.sampleGroup != entity.sampleGroup) {
            return false;
        }
        if (this.channel != entity.channel) {
            return false;
        }
        if (this.position != entity.position) {
            return false;
        }
        if (this.isEnabled != entity.isEnabled) {
            return false;
        }
        // areEqual compares the Long values with equals, so two separate boxes holding the same
        // number match, and two nulls match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, entity.duration)) {
            return false;
        }
        return true;
    }

    /**
     * The order is id, sampleType, elbeNiaId, isLoop, audioName, sampleGroup, channel, position,
     * isEnabled, duration. Only duration is null-checked, so a null sampleType, audioName or
     * sampleGroup makes this throw.
     */
    @Override
    public int hashCode() {
        int result = this.id * 31;
        // The elbeNiaId int is added between two multiplications. For example, a partial result r
        // gives ((sampleType hash + r) * 31 + elbeNiaId) * 31.
        result = ((this.sampleType.hashCode() + result) * 31 + this.elbeNiaId) * 31;
        result = (result + (this.isLoop ? 1 : 0)) * 31;
        result = (this.audioName.hashCode() + result) * 31;
        // channel and position are added as raw ints in that order, so swapping their values
        // changes the hash.
        result = (((this.sampleGroup.hashCode() + result) * 31 + this.channel) * 31 + this.position) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        Long duration = this.duration;
        // A null duration adds 0. A non-null duration adds Long.hashCode, which is the value's
        // upper and lower 32 bits combined with XOR.
        return result + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("SampleEntity(id=").append(this.id).append(", sampleType=").append(this.sampleType)
                .append(", elbeNiaId=").append(this.elbeNiaId).append(", isLoop=").append(this.isLoop)
                .append(", audioName=").append(this.audioName).append(", sampleGroup=").append(this.sampleGroup)
                .append(", channel=").append(this.channel).append(", position=").append(this.position)
                .append(", isEnabled=").append(this.isEnabled).append(", duration=").append(this.duration)
                .append(')').toString();
    }
}
