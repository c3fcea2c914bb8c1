/*
 * Keeps a records repository that is checked non-null at construction and exposes it as a final
 * public field.
 */
package app.domain.interactor;

import app.data.repository.RecordsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsStorage {
    public final RecordsRepository recordsRepository;

    public RecordsStorage(RecordsRepository recordsRepository) {
        Intrinsics.checkNotNullParameter(recordsRepository, "recordsRepository");
        this.recordsRepository = recordsRepository;
    }
}
