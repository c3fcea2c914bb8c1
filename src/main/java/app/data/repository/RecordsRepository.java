package app.data.repository;

import app.data.prefs.PrefsDataSource;
import app.data.storage.StorageDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class RecordsRepository {

    public final StorageDataSource storageDataSource;
    public final PrefsDataSource prefsDataSource;

    public RecordsRepository(StorageDataSource storageDataSource, PrefsDataSource prefsDataSource) {
        Intrinsics.checkNotNullParameter(storageDataSource, "storageDataSource");
        Intrinsics.checkNotNullParameter(prefsDataSource, "prefsDataSource");
        this.storageDataSource = storageDataSource;
        this.prefsDataSource = prefsDataSource;
    }
}
