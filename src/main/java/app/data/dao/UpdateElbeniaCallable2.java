/*
 * Applies one ElbeniaLastOpenDateEntity through the DAO's updateAdapter inside a transaction on
 * the DAO's database and yields Unit. The row count that handle returns is discarded, so callers
 * cannot tell whether any row matched.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaLastOpenDateEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateElbeniaCallable2 implements Callable<Unit> {
    public final ElbeniaLastOpenDateDaoImpl dao;
    public final ElbeniaLastOpenDateEntity elbenia;

    public UpdateElbeniaCallable2(ElbeniaLastOpenDateDaoImpl elbeniaLastOpenDateDaoImpl, ElbeniaLastOpenDateEntity elbeniaLastOpenDateEntity) {
        this.dao = elbeniaLastOpenDateDaoImpl;
        this.elbenia = elbeniaLastOpenDateEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.elbenia);
            this.dao.database.setTransactionSuccessful();
            Unit _result = Unit.INSTANCE;
            return _result;
        } finally {
            // Runs even when handle throws, ending the transaction unmarked so that it rolls back.
            this.dao.database.endTransaction();
        }
    }
}
