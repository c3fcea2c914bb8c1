package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository, fixed for the object's lifetime by the final field.
 */
public final class ElbeniaRef {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaRef(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }
}
