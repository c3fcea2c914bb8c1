package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository; the final field keeps it fixed once constructed.
 */
public final class ElbeniaBinder {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaBinder(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }
}
