/*
 * Builds a new ChallengeFromApiMapper around the LibraryItemMapper resolved from the Koin scope.
 */
package app.di;

import app.data.remote.mapper.ChallengeFromApiMapper;
import app.data.remote.mapper.LibraryItemMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EffectRepositoryFactory extends Lambda implements Function2 {
    public static final EffectRepositoryFactory INSTANCE = new EffectRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Both arguments are null-checked first, so a null scope fails before the lookup. The
        // parameters are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // CompositeRepositorySingleton resolves both ChallengeFromApiMapper and LibraryItemMapper,
        // so LibraryItemMapper reaches that data source both directly and through this mapper.
        return new ChallengeFromApiMapper((LibraryItemMapper) scope.get(Reflection.getOrCreateKotlinClass(LibraryItemMapper.class), null, null));
    }

    public EffectRepositoryFactory() {
        super(2);
    }
}
