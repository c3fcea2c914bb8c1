/*
 * Keeps one RecordsDataSources, rejected at construction if null and held in a public final field
 * that cannot be reassigned.
 */
package app.domain.interactor;

import app.data.repository.RecordsDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeHolder {
    public final RecordsDataSources challengeRepository;

    public ChallengeHolder(RecordsDataSources challengeRepository) {
        Intrinsics.checkNotNullParameter(challengeRepository, "challengeRepository");
        this.challengeRepository = challengeRepository;
    }
}
