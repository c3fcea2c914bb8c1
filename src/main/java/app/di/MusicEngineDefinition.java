/*
 * Koin definition lambda that creates a new UserPolicyInteractor per invoke, backed by the
 * UserRepository found in the resolving scope. The parameter holder is unused beyond its null
 * check.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserPolicyInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MusicEngineDefinition extends Lambda<UserPolicyInteractor> implements Function2<Scope, ParametersHolder, UserPolicyInteractor> {
    public static final MusicEngineDefinition INSTANCE = new MusicEngineDefinition();

    public MusicEngineDefinition() {
        super(2);
    }

    @Override
    public final UserPolicyInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is a type-only lookup with null qualifier and null parameters, and it throws if
        // UserRepository is not registered.
        return new UserPolicyInteractor((UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
