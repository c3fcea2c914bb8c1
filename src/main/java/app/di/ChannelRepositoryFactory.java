/*
 * Builds a new StorageInteractor over the StorageDataSource resolved from the Koin scope each time
 * it runs.
 */
package app.di;

import app.data.storage.StorageDataSource;
import app.domain.interactor.StorageInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChannelRepositoryFactory extends Lambda implements Function2 {
    public static final ChannelRepositoryFactory INSTANCE = new ChannelRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // Both null checks run before the lookup, so a null argument fails before the scope is
        // touched.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The parameter holder is only checked and never read.
        return new StorageInteractor((StorageDataSource) scope.get(Reflection.getOrCreateKotlinClass(StorageDataSource.class), null, null));
    }

    public ChannelRepositoryFactory() {
        super(2);
    }
}
