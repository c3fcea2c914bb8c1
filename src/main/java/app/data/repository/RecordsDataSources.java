package app.data.repository;

import app.data.source.RemoteDataSource;
import app.database.datasource.AppDao;

import kotlin.jvm.internal.Intrinsics;

public final class RecordsDataSources {

    public final AppDao databaseDataSource;
    public final RemoteDataSource networkDataSource;

    public RecordsDataSources(AppDao databaseDataSource, RemoteDataSource networkDataSource) {
        Intrinsics.checkNotNullParameter(databaseDataSource, "databaseDataSource");
        Intrinsics.checkNotNullParameter(networkDataSource, "networkDataSource");
        this.databaseDataSource = databaseDataSource;
        this.networkDataSource = networkDataSource;
    }
}
