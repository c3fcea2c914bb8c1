/*
 * Holds one RecordsRepository, rejected at construction if null and kept in a public final field.
 */
package app.domain.interactor;

import app.data.repository.RecordsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsHolder {
    public final RecordsRepository recordsRepository;

    public RecordsHolder(RecordsRepository recordsRepository) {
        Intrinsics.checkNotNullParameter(recordsRepository, "recordsRepository");
        this.recordsRepository = recordsRepository;
    }
}
