/*
 * Checks its repository argument for null at construction and keeps no reference to it.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryInteractor {
    public UserRepositoryInteractor(UserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
    }
}
