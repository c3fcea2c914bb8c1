/*
 * Keeps the user repository, checked non-null at construction. WasGenrePollCompletedContinuation
 * reads its preferences source through this field.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class WasGenrePollCompletedInteractor {
    public final UserRepository userRepository;

    public WasGenrePollCompletedInteractor(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
