/*
 * Koin builder lambda that creates a SystemNotificationsRepository from the AppDao and
 * PrefsDataSource resolved out of the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes AppDao first, then PrefsDataSource, the reverse of
        // RateUsRepository in DataSingleton. The lookups run in that same order, and the first
        // missing definition throws.
        return new app.data.repository.SystemNotificationsRepository((app.database.datasource.AppDao) $this$single.get(Reflection.getOrCreateKotlinClass(app.database.datasource.AppDao.class), null, null), (app.data.prefs.PrefsDataSource) $this$single.get(Reflection.getOrCreateKotlinClass(app.data.prefs.PrefsDataSource.class), null, null));
    }
}
