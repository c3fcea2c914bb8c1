/*
 * Holds one UserRepository, rejected at construction if null and kept in a public final field.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryWrapper {
    public final UserRepository userRepository;

    public UserRepositoryWrapper(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
