package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one ElbeniaRepository; the final field cannot be reassigned.
 */
public final class ElbeniaCarrier {
    public final ElbeniaRepository repository;

    public ElbeniaCarrier(ElbeniaRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
