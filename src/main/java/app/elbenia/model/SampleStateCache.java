/*
 * Records the SampleState of one sample, keyed by the Elbenia id and the sample id, as an
 * immutable value with equals, hashCode and toString over all three fields.
 */
package app.elbenia.model;

import torravel.tech.beatmaker.domain.model.SampleState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Кеш состояний сэмплов.
 */
public final class SampleStateCache {
    public final int elbeniaId;
    public final int sampleId;
    public final SampleState sampleState;

    public SampleStateCache(int elbeniaId, int sampleId, SampleState sampleState) {
        // sampleState must be non-null, which lets hashCode call sampleState.hashCode without a
        // null guard.
        Intrinsics.checkNotNullParameter(sampleState, "sampleState");
        this.elbeniaId = elbeniaId;
        this.sampleId = sampleId;
        this.sampleState = sampleState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SampleStateCache)) return false;
        SampleStateCache another = (SampleStateCache) other;
        if (elbeniaId != another.elbeniaId) return false;
        if (sampleId != another.sampleId) return false;
        // sampleState is compared by reference, not with equals, while hashCode uses its hashCode.
        return sampleState == another.sampleState;
    }

    @Override
    public int hashCode() {
        // For elbeniaId 1 and sampleId 2 the value before the state step is 31 + 2 = 33.
        int result = elbeniaId;
        result = 31 * result + sampleId;
        result = 31 * result + sampleState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SampleStateCache(elbeniaId=" + elbeniaId + ", sampleId=" + sampleId
                + ", sampleState=" + sampleState + ')';
    }
}
