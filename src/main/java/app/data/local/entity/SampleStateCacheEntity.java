/*
 * Stores the cached SampleState of one sample id within one elbenia, with value equality over id,
 * elbeniaId and state. The constructor rejects a null state, so hashCode can use it directly.
 */
package app.data.local.entity;

import torravel.tech.beatmaker.domain.model.SampleState;

public final class SampleStateCacheEntity {
    public final int id;
    public final int elbeniaId;
    public final SampleState state;

    public SampleStateCacheEntity(int id, int elbeniaId, SampleState state) {
        // id and elbeniaId are ints and need no check. Only state can be null, and it is refused
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.elbeniaId = elbeniaId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleStateCacheEntity)) {
            return false;
        }
        SampleStateCacheEntity sampleStateCacheEntity = (SampleStateCacheEntity) other;
        if (this.id != sampleStateCacheEntity.id) {
            return false;
        }
        if (this.elbeniaId != sampleStateCacheEntity.elbeniaId) {
            return false;
        }
        // state is compared by reference with !=, not through equals.
        if (this.state != sampleStateCacheEntity.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as (id*31 + elbeniaId)*31 + state.hashCode(). Example: id 1, elbeniaId 2 gives
        // 1023 plus the state hash.
        return this.state.hashCode() + ((this.elbeniaId + (this.id * 31)) * 31);
    }

    @Override
    public final String toString() {
        // For example, id 1, elbeniaId 2 and a state printing as X give
        // SampleStateCacheEntity(id=1, elbeniaId=2, state=X).
        StringBuilder builder = new StringBuilder("SampleStateCacheEntity(id=");
        builder.append(this.id);
        builder.append(", elbeniaId=");
        builder.append(this.elbeniaId);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(')');
        return builder.toString();
    }
}
