package app.domain.interactor;

import app.data.repository.ObRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ObInteractor {
    public final ObRepository obRepository;

    public ObInteractor(ObRepository obRepository) {
        // Construction fails at once if the repository is null, before the field is set.
        Intrinsics.checkNotNullParameter(obRepository, "obRepository");
        this.obRepository = obRepository;
    }

    /**
     * Drops the cached onboarding flow, so the next read fetches it again.
     */
    public final void invoke() {
        this.obRepository.cacheOb(null);
    }
}
