/*
 * Keeps a rate-us repository that is checked non-null at construction and exposes it as a final
 * public field.
 */
package app.domain.interactor;

import app.data.repository.RateUsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsStateInteractor {
    public final RateUsRepository rateUsRepository;

    public RateUsStateInteractor(RateUsRepository rateUsRepository) {
        Intrinsics.checkNotNullParameter(rateUsRepository, "rateUsRepository");
        this.rateUsRepository = rateUsRepository;
    }
}
