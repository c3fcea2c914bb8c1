/*
 * Keeps the Elbenia repository, checked non-null at construction, and nests PadSnapshot.
 * PadSnapshot is an immutable bundle of a name, an ElbeniaWithSamples value and a SparseArray of
 * per-sample states.
 */
package app.domain.interactor;

import android.util.SparseArray;
import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState;
import app.data.repository.ElbeniaRepository;
import app.elbenia.model.ElbeniaWithSamples;
import kotlin.jvm.internal.Intrinsics;

public final class PadStateInteractor {
    public final ElbeniaRepository elbeniaRepository;

    public PadStateInteractor(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /**
     * The fields are final, but the SparseArray reference is stored as passed in. Later changes
     * made to that array through another reference show through the snapshot.
     */
    public static final class PadSnapshot {
        public final String name;
        /**
         * Keyed by int through SparseArray; the snapshot neither reads nor copies its contents.
         */
        public final SparseArray<CurrentSampleState> samplesStates;
        public final ElbeniaWithSamples elbenia;

        public PadSnapshot(String name, ElbeniaWithSamples elbenia, SparseArray<CurrentSampleState> samplesStates) {
            // Name, elbenia and states are all required, and a null in any of them fails
            // construction.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(elbenia, "elbenia");
            Intrinsics.checkNotNullParameter(samplesStates, "samplesStates");
            this.name = name;
            this.elbenia = elbenia;
            this.samplesStates = samplesStates;
        }
    }
}
