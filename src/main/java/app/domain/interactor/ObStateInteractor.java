/*
 * Keeps an onboarding repository that is checked non-null at construction and exposes it as a
 * final public field.
 */
package app.domain.interactor;

import app.data.repository.ObRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ObStateInteractor {
    public final ObRepository obRepository;

    public ObStateInteractor(ObRepository obRepository) {
        Intrinsics.checkNotNullParameter(obRepository, "obRepository");
        this.obRepository = obRepository;
    }
}
