/*
 * Holds a challenge records source and an Elbenia repository, both checked non-null at
 * construction, and nests ChallengeIndexPair, an immutable pair of two ints.
 */
package app.domain.interactor;

import app.data.repository.RecordsDataSources;
import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeElbeniaInteractor {
    public final RecordsDataSources challengeRepository;
    public final ElbeniaRepository elbeniaRepository;

    public ChallengeElbeniaInteractor(RecordsDataSources challengeRepository, ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(challengeRepository, "challengeRepository");
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.challengeRepository = challengeRepository;
        this.elbeniaRepository = elbeniaRepository;
    }

    /**
     * Both ints are fixed in the constructor; with no equals or hashCode override, two pairs
     * holding the same numbers still compare by identity.
     */
    public static final class ChallengeIndexPair {
        public final int first;
        public final int second;

        public ChallengeIndexPair(int first, int second) {
            this.first = first;
            this.second = second;
        }
    }
}
