package app.domain.interactor;

import app.data.repository.ElbeniaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ElbeniaRepository, fixed for the object's lifetime by the final field.
 */
public final class ElbeniaWrapper {
    public final ElbeniaRepository elbeniaRepository;

    public ElbeniaWrapper(ElbeniaRepository elbeniaRepository) {
        Intrinsics.checkNotNullParameter(elbeniaRepository, "elbeniaRepository");
        this.elbeniaRepository = elbeniaRepository;
    }

    /** The pack's saved presets, updated as they change. */
    public kotlinx.coroutines.flow.Flow<java.util.List<app.elbenia.model.Preset>> getSavedPresets(int elbeniaId) {
        return elbeniaRepository.getDatabaseSource().observeEntries(elbeniaId);
    }
}
