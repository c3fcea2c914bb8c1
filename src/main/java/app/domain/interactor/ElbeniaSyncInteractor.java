/*
 * Returns a flow of sample state caches from the repository's database source by calling
 * observeTags with the given id. Each call builds a new flow, and nothing is cached here.
 */
package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ElbeniaSyncInteractor {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaSyncInteractor(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /** The pack's cached "recently played" sample states, updated as they change. */
    public kotlinx.coroutines.flow.Flow<java.util.List<app.elbenia.model.SampleStateCache>> getRecentStates(int elbeniaId) {
        return elbeniaRepository.getDatabaseSource().observeTags(elbeniaId);
    }
}
