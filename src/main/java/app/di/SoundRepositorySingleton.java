/*
 * Supplies the ElbeniaRepository that interactor builders across this package wrap. It constructs
 * the repository from an AppDao, a RemoteDataSource, a StorageDataSource and a PrefsDataSource
 * taken from the scope by type. The parameters are null-checked and not read.
 */
package app.di;

import app.data.prefs.PrefsDataSource;
import app.data.repository.ElbeniaRepository;
import app.data.source.RemoteDataSource;
import app.data.storage.StorageDataSource;
import app.database.datasource.AppDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ElbeniaRepository from four scope lookups. The receiver label is "$this$single",
 * unlike the factory-labelled builders here.
 */
public final class SoundRepositorySingleton extends Lambda implements Function2 {
    public final static SoundRepositorySingleton INSTANCE = new SoundRepositorySingleton();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        // The label string appears only in the message thrown when the receiver is null.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppDao comes first here, while UserRepository takes PrefsDataSource first. Each
        // argument's cast and lookup class must match its constructor slot.
        return new ElbeniaRepository((AppDao) scope.get(Reflection.getOrCreateKotlinClass(AppDao.class), null, null),
                (RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null),
                (StorageDataSource) scope.get(Reflection.getOrCreateKotlinClass(StorageDataSource.class), null, null),
                (PrefsDataSource) scope.get(Reflection.getOrCreateKotlinClass(PrefsDataSource.class), null, null));
    }

    public SoundRepositorySingleton() {
        super(2);
    }
}
