/*
 * Checks its records repository argument for null at construction and keeps no reference to it.
 */
package app.domain.interactor;

import app.data.repository.RecordsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RecordsStateInteractor {
    public RecordsStateInteractor(RecordsRepository recordsRepository) {
        Intrinsics.checkNotNullParameter(recordsRepository, "recordsRepository");
    }
}
