/*
 * Subclasses supply the queries below; the two Object-returning methods are suspend functions as
 * seen from Java, returning either a result or the suspension marker.
 */
package app.data.dao;

import app.data.local.entity.SampleStateCacheEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Per-elbenia access to cached sample states, on top of BatchProcessor's insert and update.
 */
public abstract class SampleStateCacheDao extends BatchProcessor<SampleStateCacheEntity> {

    public abstract Flow<List<SampleStateCacheEntity>> observeByElbenia(int elbeniaId);

    public abstract Object deleteByElbenia(
            int elbeniaId,
            Continuation<? super Unit> $completion
    );

    /**
     * The answer arrives through $completion as a Boolean rather than as the return value.
     */
    public abstract Object hasStatesForElbenia(
            int elbeniaId,
            Continuation<? super Boolean> $completion
    );
}
