/*
 * Returns a flow from the repository's database source by calling observeCountById with the given
 * challenge id. Each call builds a new flow, and nothing is cached in this class.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaListInteractor {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaListInteractor(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /** The pack focused in a challenge, as stored by SetFocusedElbeniaIdInteractor (null when none). */
    public final kotlinx.coroutines.flow.Flow<Integer> observeFocusedElbeniaId(int challengeId) {
        return elbeniaRepository.getDatabaseSource().observeCountById(challengeId);
    }
}
