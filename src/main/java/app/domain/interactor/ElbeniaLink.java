package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository; the final field fixes it for the object's lifetime.
 */
public final class ElbeniaLink {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaLink(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }
}
