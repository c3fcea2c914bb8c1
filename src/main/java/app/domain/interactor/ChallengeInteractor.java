package app.domain.interactor;

import app.data.repository.ChallengeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInteractor {
    public final ChallengeRepository challengeRepository;

    public ChallengeInteractor(ChallengeRepository challengeRepository) {
        // Construction fails at once if the repository is null, before the field is set.
        Intrinsics.checkNotNullParameter(challengeRepository, "challengeRepository");
        this.challengeRepository = challengeRepository;
    }
}
