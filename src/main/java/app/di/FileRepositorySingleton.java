/*
 * Creates StorageDataSourceImpl from the Android context that was registered with Koin.
 */
package app.di;

import app.data.storage.StorageDataSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileRepositorySingleton extends Lambda implements Function2 {
    public static final FileRepositorySingleton INSTANCE = new FileRepositorySingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // androidContext only resolves after KoinAndroidStarter declares the context at startup.
        // If that step is skipped, this lookup fails.
        return new StorageDataSourceImpl(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    public FileRepositorySingleton() {
        super(2);
    }
}
