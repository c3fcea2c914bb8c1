/*
 * Keeps an Elbenia repository that is checked non-null at construction and exposes it as a final
 * public field.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaStateInteractor {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaStateInteractor(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }
}
