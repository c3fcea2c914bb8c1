/*
 * Inserts one UserEntity through UserDaoImpl's insert adapter inside a transaction and returns the
 * row id; UserDaoImpl.insert passes it to CoroutinesRoom.execute.
 */
package app.data.dao;

import app.data.local.entity.UserEntity;

import java.util.concurrent.Callable;

public class InsertCallable implements Callable<Long> {
    public final UserDaoImpl dao;
    public final UserEntity user;

    public InsertCallable(UserDaoImpl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            long _result = dao.insertAdapter.insertAndReturnId(user);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction in every case; without setTransactionSuccessful the insert is
            // rolled back.
            dao.database.endTransaction();
        }
    }
}
