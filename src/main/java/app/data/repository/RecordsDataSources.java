package app.data.repository;

import app.data.source.RemoteDataSource;
import app.database.datasource.AppDao;

import t.u.c.Intrinsics;

public final class RecordsDataSources {

    public final AppDao databaseDataSource;
    public final RemoteDataSource networkDataSource;

    public RecordsDataSources(AppDao databaseDataSource, RemoteDataSource networkDataSource) {
        Intrinsics.e(databaseDataSource, "databaseDataSource");
        Intrinsics.e(networkDataSource, "networkDataSource");
        this.databaseDataSource = databaseDataSource;
        this.networkDataSource = networkDataSource;
    }
}
