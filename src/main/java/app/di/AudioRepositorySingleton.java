/*
 * Produces the UserRepository for a Koin single definition. It resolves four dependencies from the
 * scope by type, with no qualifier or parameters, and passes them to the constructor. The
 * ParametersHolder is only null-checked.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.data.prefs.PrefsDataSource;
import app.data.repository.UserRepository;
import app.data.source.RemoteDataSource;
import app.database.datasource.AppDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AudioRepositorySingleton extends Lambda implements Function2 {
    public final static AudioRepositorySingleton INSTANCE = new AudioRepositorySingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        // Both checks throw before any lookup if Koin passes a null receiver or null parameters.
        // The label strings appear in the thrown message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is PrefsDataSource, RemoteDataSource, AppDao, AnalyticsManager. This
        // differs from ElbeniaRepository, which takes AppDao first.
        return new UserRepository((PrefsDataSource) scope.get(Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null),
                (RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null),
                (AppDao) scope.get(Reflection.getOrCreateKotlinClass(AppDao.class), null, null),
                (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    public AudioRepositorySingleton() {
        // The arity passed to Lambda is 2, matching invoke's receiver and parameters.
        super(2);
    }
}
