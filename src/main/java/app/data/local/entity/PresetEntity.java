/*
 * Describes a named preset of sample states for an elbenia, with value equality over elbeniaId,
 * name, states and id. There are two constructors. One takes an explicit id. The other takes an
 * extra int mask that can force the id to 0. Both reject a null name or states list.
 */
package app.data.local.entity;

import java.util.List;

public final class PresetEntity {
    public final int elbeniaId;
    public final String name;
    public final List<PresetSampleStateEntity> states;
    public final int id;

    /**
     * The states parameter is a raw List here, so the element type is not checked when this
     * constructor is used.
     */
    public PresetEntity(int elbeniaId, String name, List states, int id, int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "states");
        // bit 3 of the mask marks an omitted id, which then defaults to 0
        int resolvedId = (mask & 8) != 0 ? 0 : id;
        this.elbeniaId = elbeniaId;
        this.name = name;
        this.states = states;
        this.id = resolvedId;
    }

    /**
     * Stores every argument unchanged. The states list is kept by reference.
     */
    public PresetEntity(int elbeniaId, String name, List<PresetSampleStateEntity> states, int id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "states");
        this.elbeniaId = elbeniaId;
        this.name = name;
        this.states = states;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetEntity)) {
            return false;
        }
        PresetEntity entity = (PresetEntity) other;
        if (this.elbeniaId != entity.elbeniaId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        // The state lists are compared in order, element by element, through
        // PresetSampleStateEntity.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.states, entity.states)) {
            return false;
        }
        // id is compared last. Two presets that differ only in id are still unequal.
        return this.id == entity.id;
    }

    /**
     * Example: elbeniaId 1 gives a first term of 31. The name, states and id hashes are then
     * folded in with a factor of 31 each.
     */
    @Override
    public int hashCode() {
        int result = this.elbeniaId * 31;
        result = (this.name.hashCode() + result) * 31;
        // id is added raw at the end, so presets that are otherwise alike with ids 1 and 2 have
        // hashes one apart.
        return (this.states.hashCode() + result) * 31 + this.id;
    }

    @Override
    public String toString() {
        return new StringBuilder("PresetEntity(elbeniaId=").append(this.elbeniaId).append(", name=")
                .append(this.name).append(", states=").append(this.states).append(", id=").append(this.id)
                .append(')').toString();
    }
}
