/*
 * Wraps a challenge records data source, rejects a null one at construction, and exposes it as a
 * final public field.
 */
package app.domain.interactor;

import app.data.repository.RecordsDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInteractor {
    public final RecordsDataSources challengeRepository;

    public ChallengeInteractor(RecordsDataSources challengeRepository) {
        Intrinsics.checkNotNullParameter(challengeRepository, "challengeRepository");
        this.challengeRepository = challengeRepository;
    }
}
