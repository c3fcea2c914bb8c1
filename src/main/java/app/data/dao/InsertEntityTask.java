/*
 * Applies the DAO's update adapter to one user entity inside a database transaction, returning
 * Unit as the result of this Callable.
 */
package app.data.dao;

import app.data.local.entity.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertEntityTask implements Callable<Unit>
{
    
    public final UserDaoImpl dao;
    
    public final UserEntity entity;
    
    public InsertEntityTask( final UserDaoImpl _dao , final UserEntity _entity )
    {
        dao = _dao;
        entity = _entity;
    }
    
    
    @Override
    public Unit call()
    {
        dao.database.beginTransaction();
        try
        {
            dao.updateAdapter.handle( entity );
            // The transaction is marked successful only after handle returns; if handle throws,
            // endTransaction in the finally block rolls the change back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally
        {
            dao.database.endTransaction();
        }
    }
    
    
}
