package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository; the final field fixes it for the object's lifetime.
 */
public final class ElbeniaMarker {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaMarker(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }
}
