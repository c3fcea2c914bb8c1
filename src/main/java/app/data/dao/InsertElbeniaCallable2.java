/*
 * Inserts one ElbeniaLastOpenDateEntity inside a transaction on the DAO's database and returns the
 * row id from insertAndReturnId. It reads the database and insertionAdapter fields straight off
 * ElbeniaLastOpenDateDaoImpl.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaLastOpenDateEntity;

import java.util.concurrent.Callable;

public class InsertElbeniaCallable2 implements Callable<Long> {
    public final ElbeniaLastOpenDateDaoImpl dao;
    public final ElbeniaLastOpenDateEntity elbenia;

    public InsertElbeniaCallable2(ElbeniaLastOpenDateDaoImpl elbeniaLastOpenDateDaoImpl, ElbeniaLastOpenDateEntity elbeniaLastOpenDateEntity) {
        this.dao = elbeniaLastOpenDateDaoImpl;
        this.elbenia = elbeniaLastOpenDateEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.elbenia);
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
