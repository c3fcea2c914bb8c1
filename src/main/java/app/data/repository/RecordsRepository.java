package app.data.repository;

import app.data.prefs.PrefsDataSource;
import app.data.storage.StorageDataSource;

import t.u.c.Intrinsics;

public final class RecordsRepository {

    public final StorageDataSource storageDataSource;
    public final PrefsDataSource prefsDataSource;

    public RecordsRepository(StorageDataSource storageDataSource, PrefsDataSource prefsDataSource) {
        Intrinsics.e(storageDataSource, "storageDataSource");
        Intrinsics.e(prefsDataSource, "prefsDataSource");
        this.storageDataSource = storageDataSource;
        this.prefsDataSource = prefsDataSource;
    }
}
