/*
 * Persists session timestamp rows in the user_sessions table with Room. The constructor builds an
 * insertion adapter and an update adapter that bind id, created_at and updated_at in that order,
 * converting the two time values to Long through one shared InstantConverter. The suspending
 * insert and update hand this DAO and the item to callables that CoroutinesRoom.execute runs in a
 * transaction. getLatest and countSessions are blocking queries that must not run inside a
 * suspending transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.converters.InstantConverter;
import app.data.local.entity.EntityTimestamps;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionDaoImpl extends SessionDao
{
    
    /**
     * Both adapters and getLatest share this converter, so writes and reads use the same
     * LocalDateTime-to-Long mapping; a null from fromInstant is bound as SQL NULL.
     */
    public final InstantConverter timeConverter = new InstantConverter();
    
    public final RoomDatabase database;
    
    public final EntityInsertionAdapter< EntityTimestamps> insertionAdapter;
    
    public final EntityDeletionOrUpdateAdapter< EntityTimestamps> updateAdapter;
    
    
    public SessionDaoImpl( final RoomDatabase _database )
    {
        database = _database;
        // Binding positions 1 to 3 must match the column order in createQuery; reordering either
        // side stores values in the wrong columns.
        insertionAdapter = new EntityInsertionAdapter<EntityTimestamps >( _database )
        {
            @Override
            public void bind( final SupportSQLiteStatement _statement , final EntityTimestamps _entity )
            {
                // A null id is bound as NULL rather than unboxed, since unboxing null would throw
                // a NullPointerException.
                final Integer _conv__tmp1 = _entity.entityId;
                if ( _conv__tmp1 == null )
                {
                    _statement.bindNull( 1 );
                } else
                {
                    _statement.bindLong( 1 , _conv__tmp1.intValue() );
                }
                final Long _conv__tmp2 = timeConverter.fromInstant(
                        _entity.createdAt);
                if ( _conv__tmp2 == null )
                {
                    _statement.bindNull( 2 );
                } else
                {
                    _statement.bindLong( 2 , _conv__tmp2 );
                }
                final Long _conv__tmp3 = timeConverter.fromInstant(
                        _entity.updatedAt);
                if ( _conv__tmp3 == null )
                {
                    _statement.bindNull( 3 );
                } else
                {
                    _statement.bindLong( 3 , _conv__tmp3 );
                }
            }
            
            
            @Override
            public String createQuery()
            {
                // OR IGNORE makes an insert whose row conflicts with an existing one leave that
                // row unchanged instead of failing.
                return "INSERT OR IGNORE INTO `user_sessions` (`id`,`created_at`,`updated_at`) VALUES (?,?,?)";
            }
            
        };
        new AtomicBoolean( false );
        // Parameters 1 to 3 fill the SET list and parameter 4 fills the WHERE clause, so the
        // entity id is bound twice; a null id binds NULL to the WHERE, which matches no row
        // because id = NULL is never true in SQL.
        updateAdapter = new EntityDeletionOrUpdateAdapter<EntityTimestamps >( _database )
        {
            @Override
            public void bind( final SupportSQLiteStatement _statement , final EntityTimestamps _value )
            {
                final Integer _id__value = _value.entityId;
                if ( _id__value == null )
                {
                    _statement.bindNull( 1 );
                } else
                {
                    _statement.bindLong( 1 , _id__value.intValue() );
                }
                final Long _conv__id_createdAt = timeConverter.fromInstant(
                        _value.createdAt);
                if ( _conv__id_createdAt == null )
                {
                    _statement.bindNull( 2 );
                } else
                {
                    _statement.bindLong( 2 , _conv__id_createdAt );
                }
                final Long _conv__id_updatedAt = timeConverter.fromInstant(
                        _value.updatedAt);
                if ( _conv__id_updatedAt == null )
                {
                    _statement.bindNull( 3 );
                } else
                {
                    _statement.bindLong( 3 , _conv__id_updatedAt );
                }
                final Integer _where__id_value = _value.entityId;
                if ( _where__id_value == null )
                {
                    _statement.bindNull( 4 );
                } else
                {
                    _statement.bindLong( 4 , _where__id_value.intValue() );
                }
            }
            
            
            @Override
            public String createQuery()
            {
                // OR ABORT rolls back this statement and raises an error on a constraint conflict,
                // rather than ignoring the conflict as the insert does.
                return "UPDATE OR ABORT `user_sessions` SET `id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }
            
        };
        
    }
    
    
    @Override
    public Object insert(
            final EntityTimestamps item ,
            final Continuation<? super Long> _cont
    )
    {
        // The second argument, true, runs the callable inside a transaction; the returned Object
        // is either the Long result or Kotlin's suspension marker.
        return CoroutinesRoom.execute(
                database ,
                true ,
                new InsertElbeniaCallable( this , item ) ,
                _cont
        );
    }
    
    
    @Override
    public Object update(
            final EntityTimestamps item ,
            final Continuation<? super Unit> _cont
    )
    {
        // Follows the same transactional pattern as insert but completes the continuation with
        // Unit instead of a Long.
        return CoroutinesRoom.execute(
                database ,
                true ,
                new DeleteElbeniaCallable( this , item ) ,
                _cont
        );
    }
    
    
    @Override
    public EntityTimestamps getLatest()
    {
        EntityTimestamps _tmpEntityTimestamps117;
        // Selects the newest row by created_at, which holds the converter's Long values, with zero
        // bind arguments; the pooled query must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM user_sessions ORDER BY created_at DESC Limit 1" ,
                0
        );
        // This is a blocking call, so it fails fast when the current thread is inside a suspending
        // Room transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(
                database ,
                _statement ,
                false ,
                null
        );
        try
        {
            // Columns are looked up by name, so SELECT * works whatever the column order; a
            // missing column throws.
            final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    _cursor ,
                    "id"
            );
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    _cursor ,
                    "created_at"
            );
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
                    _cursor ,
                    "updated_at"
            );
            // An empty table gives no first row and the method returns null, so callers must
            // handle a null latest session.
            if ( _cursor.moveToFirst() )
            {
                final Integer _tmpEntityId;
                if ( _cursor.isNull( _cursorIndexOfEntityId ) )
                {
                    _tmpEntityId = null;
                } else
                {
                    _tmpEntityId = _cursor.getInt( _cursorIndexOfEntityId );
                }
                final Long _tmp;
                if ( _cursor.isNull( _cursorIndexOfCreatedAt ) )
                {
                    _tmp = null;
                } else
                {
                    _tmp = _cursor.getLong( _cursorIndexOfCreatedAt );
                }
                // A NULL created_at reaches toInstant as null rather than as the 0 that getLong
                // would give.
                final org.threeten.bp.LocalDateTime _tmpCreatedAt = timeConverter.toInstant( _tmp);
                final Long _tmp_1;
                if ( _cursor.isNull( _cursorIndexOfUpdatedAt ) )
                {
                    _tmp_1 = null;
                } else
                {
                    _tmp_1 = _cursor.getLong( _cursorIndexOfUpdatedAt );
                }
                final org.threeten.bp.LocalDateTime _tmpUpdatedAt = timeConverter.toInstant( _tmp_1);
                _tmpEntityTimestamps117 = new EntityTimestamps(
                        _tmpEntityId , _tmpCreatedAt , _tmpUpdatedAt
                );
            } else
            {
                _tmpEntityTimestamps117 = null;
            }
        } finally
        {
            // Closing the cursor and releasing the query both run even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
        return _tmpEntityTimestamps117;
    }
    
    
    @Override
    public int countSessions()
    {
        // COUNT(*) always yields exactly one row, so the 0 fallback below only applies if the
        // cursor comes back empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM user_sessions" ,
                0
        );
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(
                database ,
                _statement ,
                false ,
                null
        );
        try
        {
            int _result;
            if ( _cursor.moveToFirst() )
            {
                _result = _cursor.getInt( 0 );
            } else
            {
                _result = 0;
            }
            return _result;
        } finally
        {
            _cursor.close();
            _statement.release();
        }
    }
    
    
}
