/*
 * Verifies at construction that a UserRepository is non-null, but keeps no reference to it.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryCheck {
    public UserRepositoryCheck(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    }
}
