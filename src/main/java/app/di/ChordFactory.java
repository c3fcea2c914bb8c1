/*
 * Koin factory that returns a new UserRepositoryAccess on each resolution, wrapping the
 * UserRepository the scope resolves by type.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.UserRepositoryAccess;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChordFactory extends Lambda implements Function2 {
    public final static ChordFactory INSTANCE = new ChordFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // When UserRepository comes from a single definition, each new access object wraps that
        // one repository. A missing definition makes scope.get fail.
        return new UserRepositoryAccess((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public ChordFactory() {
        super(2);
    }
}
