/*
 * Pairs a sample id with a SampleState and gives it value equality and read-only getters. The Gson
 * annotations fix the JSON keys at id and state. The constructor rejects a null state.
 */
package app.data.local.entity;

import torravel.tech.beatmaker.domain.model.SampleState;

public final class PresetSampleStateEntity {
    /**
     * The SerializedName values pin the JSON keys, so renaming the Java fields does not change the
     * stored format.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final int id;
    @com.google.gson.annotations.SerializedName("state")
    private final SampleState state;

    public PresetSampleStateEntity(int id, SampleState state) {
        // Because state is required, hashCode below can call state.hashCode without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.state = state;
    }

    public final int getId() {
        return this.id;
    }

    public final SampleState getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetSampleStateEntity)) {
            return false;
        }
        PresetSampleStateEntity entity = (PresetSampleStateEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        // state is compared with ==, which tests reference identity, not equals.
        return this.state == entity.state;
    }

    @Override
    public int hashCode() {
        int result = this.id * 31;
        // For example, id 3 gives 93 plus the state's hash.
        return this.state.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PresetSampleStateEntity(id=").append(this.id).append(", state=")
                .append(this.state).append(')').toString();
    }
}
