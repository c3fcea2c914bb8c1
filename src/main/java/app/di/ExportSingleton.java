/*
 * Builds the RecordsRepository for a Koin definition labelled single, from a StorageDataSource and
 * a PrefsDataSource resolved by type in the scope. The RecordsLoader and RecordsInteractor
 * builders in this package look up that repository type.
 */
package app.di;

import app.data.prefs.PrefsDataSource;
import app.data.repository.RecordsRepository;
import app.data.storage.StorageDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExportSingleton extends Lambda implements Function2 {
    public final static ExportSingleton INSTANCE = new ExportSingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order is storage, then prefs. Both lookups use no qualifier and no parameters,
        // so each resolves the unqualified definition of its type.
        return new RecordsRepository((StorageDataSource) scope.get(Reflection.getOrCreateKotlinClass(StorageDataSource.class), null, null),
                (PrefsDataSource) scope.get(Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null));
    }

    public ExportSingleton() {
        super(2);
    }
}
