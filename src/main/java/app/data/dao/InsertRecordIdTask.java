/*
 * Inserts one entity through the DAO's insertion adapter within a transaction and returns the row
 * id that the adapter reports, boxed as a Long.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaEntity;

import java.util.concurrent.Callable;

public class InsertRecordIdTask implements Callable<Long>
{
    
    public final ElbeniaDaoImpl dao;
    
    public final ElbeniaEntity entity;
    
    public InsertRecordIdTask( final ElbeniaDaoImpl _dao , final ElbeniaEntity _entity )
    {
        dao = _dao;
        entity = _entity;
    }
    
    
    @Override
    public Long call()
    {
        dao.database.beginTransaction();
        try
        {
            final long _result = dao.insertionAdapter.insertAndReturnId( entity );
            dao.database.setTransactionSuccessful();
            // The id is evaluated for return after the transaction is marked successful, and
            // endTransaction in the finally block then commits it.
            return _result;
        } finally
        {
            dao.database.endTransaction();
        }
    }
    
    
}
