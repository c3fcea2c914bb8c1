/*
 * Checks its user repository argument for null at construction and keeps no reference to it.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInteractor {
    public UserCheckInteractor(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    }
}
