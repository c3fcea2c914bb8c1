/*
 * Holds one ObRepository, checked non-null at construction and exposed as a final field named
 * onboardingRepository.
 */
package app.domain.interactor;

import app.data.repository.ObRepository;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingHolder {
    public final ObRepository onboardingRepository;

    public OnboardingHolder(ObRepository obRepository) {
        Intrinsics.checkNotNullParameter(obRepository, "obRepository");
        this.onboardingRepository = obRepository;
    }
}
