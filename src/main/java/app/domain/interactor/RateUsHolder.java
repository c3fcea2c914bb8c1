/*
 * Holds one RateUsRepository, checked non-null at construction and kept in a public final field.
 */
package app.domain.interactor;

import app.data.repository.RateUsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsHolder {
    public final RateUsRepository rateUsRepository;

    public RateUsHolder(RateUsRepository rateUsRepository) {
        Intrinsics.checkNotNullParameter(rateUsRepository, "rateUsRepository");
        this.rateUsRepository = rateUsRepository;
    }
}
