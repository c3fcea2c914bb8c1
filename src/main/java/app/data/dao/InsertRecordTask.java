/*
 * Runs the DAO's update adapter on one entity inside a transaction and returns Unit, committing
 * only when handle completes without throwing.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertRecordTask implements Callable<Unit>
{
    
    public final ElbeniaDaoImpl dao;
    
    public final ElbeniaEntity entity;
    
    public InsertRecordTask( final ElbeniaDaoImpl _dao , final ElbeniaEntity _entity )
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
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally
        {
            // Always ending the transaction keeps the begin and end calls paired, so a failure
            // leaves no transaction open.
            dao.database.endTransaction();
        }
    }
    
    
}
