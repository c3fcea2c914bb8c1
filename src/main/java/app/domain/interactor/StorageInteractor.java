/*
 * Keeps a storage data source that is checked non-null at construction and exposes it as a final
 * public field.
 */
package app.domain.interactor;

import app.data.storage.StorageDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class StorageInteractor {
    public final StorageDataSource storageDataSource;

    public StorageInteractor(StorageDataSource storageDataSource) {
        Intrinsics.checkNotNullParameter(storageDataSource, "storageDataSource");
        this.storageDataSource = storageDataSource;
    }
}
