/*
 * Holds a named preset for one elbeniaId, made of a list of SampleStateCache states and a numeric
 * id. Both constructors reject a null name or states list. The one taking masking sets id to 0
 * when bit 8 is set.
 */
package app.elbenia.model;

import java.util.List;

/**
 * Equality covers name, elbeniaId, states and id, so two presets with the same content but
 * different ids are not equal.
 */
public final class Preset {
    public final String name;
    public final int elbeniaId;
    /**
     * Stored by reference, so changes to the caller's list also change this preset's equality and
     * hash.
     */
    public final List<SampleStateCache> states;
    public final int id;

    public Preset(
            String name,
            int elbeniaId,
            List<SampleStateCache> states,
            int id
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "states");
        this.name = name;
        this.elbeniaId = elbeniaId;
        this.states = states;
        this.id = id;
    }

    // Bit 8 of masking makes id take its default value.
    public Preset(
            String name,
            int elbeniaId,
            List<SampleStateCache> states,
            int id,
            int masking
    ) {
        // The null checks run before the masking step, so they apply whatever bits are set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(states, "states");

        // Example: masking 8 with id 42 stores 0, while masking 0 keeps 42. Bits other than 8 have
        // no effect.
        id = (masking & 8) != 0 ? 0 : id;

        this.name = name;
        this.elbeniaId = elbeniaId;
        this.states = states;
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Preset)) return false;

        Preset preset = (Preset) object;

        // Name is checked first and states third; any mismatch returns false right away.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, preset.name))
            return false;
        if (this.elbeniaId != preset.elbeniaId)
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.states, preset.states))
            return false;
        if (this.id != preset.id)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: with name hash n, elbeniaId 4, states hash s and id 0, the result is ((n * 31
        // + 4) * 31 + s) * 31.
        int result = name.hashCode();
        result = 31 * result + elbeniaId;
        result = 31 * result + states.hashCode();
        result = 31 * result + id;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Preset(name=");
        stringBuilder.append(name);
        stringBuilder.append(", elbeniaId=");
        stringBuilder.append(elbeniaId);
        stringBuilder.append(", states=");
        stringBuilder.append(states);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
