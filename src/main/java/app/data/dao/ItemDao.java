/*
 * Declares the challenge data operations that an implementation must supply, on top of
 * BatchProcessor for ChallengeEntity. Each method taking a Continuation is a Kotlin suspend
 * function seen from Java: it returns either its result or the coroutine suspension marker.
 */
package app.data.dao;

import app.data.local.entity.ChallengeEntity;
import app.data.local.entity.ChallengeWithSoundpacksEntity;
import app.data.local.entity.IdCountPair;
import app.data.local.entity.IdIndexPair;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class ItemDao extends BatchProcessor<ChallengeEntity>
{
    public abstract Object deleteByIds( final List<Integer> indexes , final Continuation<? super Unit> _cont );
    
    
    public abstract Object getById( final int index , final Continuation<? super ChallengeWithSoundpacksEntity> _cont );
    
    
    /**
     * Returns a Flow instead of suspending, so the caller collects IdCountPair values rather than
     * awaiting a single one.
     */
    public abstract Flow<IdCountPair> observeById( final int index );
    
    
    public abstract Object countById( final int index , final Continuation<? super Integer> _cont );
    
    
    public abstract Object getAll( final Continuation<? super List<ChallengeWithSoundpacksEntity>> _cont );
    
    
    public abstract Object insertItem(
            final IdCountPair idself ,
            final Continuation<? super Unit> _cont
    );
    
    
    public abstract Object insertItems(
            final List<IdIndexPair> idself ,
            final Continuation<? super Unit> _cont
    );
    
    
}
