/*
 * Returns a new SampleGroupToDomainMapper on each call. The mapper needs nothing from the scope.
 */
package app.di;

import app.database.mapper.SampleGroupToDomainMapper;
import org.koin.core.scope.Scope;

public final class PlaybackEngineModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PlaybackEngineModule INSTANCE = new PlaybackEngineModule();

    public PlaybackEngineModule() {
        super(2);
    }

    /**
     * Neither the scope nor the parameters are read after their null checks. The only failures
     * possible here are a wrong argument type or a null argument.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new SampleGroupToDomainMapper();
    }
}
