/*
 * Keeps an Elbenia repository that is checked non-null at construction, and nests
 * ElbeniaIndexPair, an immutable pair of two ints.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaInteractor {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaInteractor(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /**
     * Without equals or hashCode overrides, two pairs with equal values are still distinct keys in
     * hash-based collections.
     */
    public static final class ElbeniaIndexPair {
        public final int first;
        public final int second;

        public ElbeniaIndexPair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
