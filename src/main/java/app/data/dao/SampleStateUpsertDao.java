package app.data.dao;

import app.data.local.entity.UserEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Base DAO for a single stored state. {@link #upsert} calls {@link #prepare()} and then hands the
 * state on to {@link BatchProcessor#processItem}.
 */
public abstract class SampleStateUpsertDao extends BatchProcessor<UserEntity> {

    public abstract UserEntity getState();

    public abstract Flow<UserEntity> observeState();

    public abstract Boolean isVisible();

    public abstract int getCount();

    /**
     * Called by {@link #upsert} before the state is processed.
     */
    public abstract void prepare();

    public Object upsert(
            UserEntity state,
            Continuation<? super Unit> $completion
    ) {
        // prepare runs right away, before processItem starts, even if processItem later suspends.
        prepare();

        Object result = super.insertOrUpdate(state, $completion);
        // Any result other than the suspension marker is replaced with Unit, so callers see only
        // Unit or a suspension.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
