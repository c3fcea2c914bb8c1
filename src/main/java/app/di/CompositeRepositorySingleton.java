/*
 * Creates NetworkDataSourceImpl from the RemoteApi and eight mappers resolved from the Koin scope.
 * Its receiver label $this$single shows the body is written for a single definition. Other bodies
 * in this package construct some of these mapper types.
 */
package app.di;

import app.data.remote.RemoteApi;
import app.data.remote.mapper.ChallengeFromApiMapper;
import app.data.remote.mapper.LibraryItemMapper;
import app.data.remote.mapper.MapperPlaceholder;
import app.data.remote.mapper.SampleMapper;
import app.data.remote.mapper.ScreenDataMapper;
import app.data.remote.mapper.SignUpDataToApiMapper;
import app.data.remote.mapper.SubscriptionMapper;
import app.data.remote.mapper.UserFromApiMapper;
import app.data.source.NetworkDataSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeRepositorySingleton extends Lambda implements Function2 {
    /**
     * Stateless, so one instance is reused for every call.
     */
    public static final CompositeRepositorySingleton INSTANCE = new CompositeRepositorySingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // The checks name the single-definition receiver and the lambda parameter, so a null
        // argument fails with that label.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // All nine argument types are distinct, so a misordered argument fails to compile rather
        // than at run time. A missing binding only shows when this body runs.
        // ChallengeFromApiMapper, MapperPlaceholder and ScreenDataMapper are types that
        // EffectRepositoryFactory, EffectConfigFactory and EffectSettingsFactory construct.
        return new NetworkDataSourceImpl((RemoteApi) scope.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null), (LibraryItemMapper) scope.get(Reflection.getOrCreateKotlinClass(LibraryItemMapper.class), null, null), (SampleMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleMapper.class), null, null), (ScreenDataMapper) scope.get(Reflection.getOrCreateKotlinClass(ScreenDataMapper.class), null, null), (UserFromApiMapper) scope.get(Reflection.getOrCreateKotlinClass(UserFromApiMapper.class), null, null), (SignUpDataToApiMapper) scope.get(Reflection.getOrCreateKotlinClass(SignUpDataToApiMapper.class), null, null), (SubscriptionMapper) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionMapper.class), null, null), (ChallengeFromApiMapper) scope.get(Reflection.getOrCreateKotlinClass(ChallengeFromApiMapper.class), null, null), (MapperPlaceholder) scope.get(Reflection.getOrCreateKotlinClass(MapperPlaceholder.class), null, null));
    }

    public CompositeRepositorySingleton() {
        super(2);
    }
}
