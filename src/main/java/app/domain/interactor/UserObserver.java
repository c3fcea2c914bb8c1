/*
 * Exposes the primary user profile as a flow read from the user repository's database source. The
 * upstream database work is shifted onto the IO dispatcher.
 */
package app.domain.interactor;

import app.data.repository.UserRepository;
import app.elbenia.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UserObserver {
    public final UserRepository userRepository;

    public UserObserver(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Flow<UserProfile> observeUser() {
        // flowOn changes only the context of the upstream database flow, and collectors still
        // receive values in their own context. Each call builds a new wrapper.
        return FlowKt.flowOn(this.userRepository.getDatabaseDataSource().observePrimary(), Dispatchers.getIO());
    }
}
