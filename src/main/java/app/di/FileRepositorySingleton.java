package app.di;

import app.data.storage.StorageDataSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the StorageDataSourceImpl from a Context taken from the scope argument. Only the context
 * is needed, and params is null-checked but unused.
 */
public final class FileRepositorySingleton extends Lambda implements Function2 {
    public static final FileRepositorySingleton INSTANCE = new FileRepositorySingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        z.a.c.l.a params = (z.a.c.l.a) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new StorageDataSourceImpl(q.g.b.f.a.l(scope));
    }

    public FileRepositorySingleton() {
        super(2);
    }
}
