/*
 * Keeps a user repository that is checked non-null at construction and exposes it as a final
 * field.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UserCacheInteractor {
    public final UserRepository userRepository;

    public UserCacheInteractor(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
