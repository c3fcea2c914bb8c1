/*
 * Keeps one ElbeniaRepository and declares IndexRange, a plain pair of start and end ints with no
 * check on their order or sign.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaRangeHolder {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaRangeHolder(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /**
     * No equals or hashCode is defined, so two ranges with the same bounds are still distinct
     * objects.
     */
    public static final class IndexRange {
        public final int start;
        public final int end;

        public IndexRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
