/*
 * Koin definition body as a Function2 of scope and parameters, the shape body in
 * KoinDefinitions.kt casts; unlike the no-dependency mapper factories, invoke reads its one
 * dependency from the scope it receives and builds a new mapper around it.
 */
package app.di;

import app.data.remote.mapper.GenreIdMapper;
import app.data.remote.mapper.UserFromApiMapper;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a UserFromApiMapper with the GenreIdMapper of the scope. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class UserFromApiMapperFactory extends Lambda<UserFromApiMapper> implements Function2<Scope, ParametersHolder, UserFromApiMapper> {
    public static final UserFromApiMapperFactory INSTANCE = new UserFromApiMapperFactory();

    public UserFromApiMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserFromApiMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up GenreIdMapper by its Kotlin class with no qualifier and no parameters, since
        // Scope.get takes a KClass; if no definition for it is registered, Koin's get throws and
        // no mapper is made.
        return new UserFromApiMapper((GenreIdMapper) scope.get(Reflection.getOrCreateKotlinClass(GenreIdMapper.class), null, null));
    }
}
