package app.data.dao;

import app.data.local.entity.EntityTimestamps;

import java.util.concurrent.Callable;

/**
 * Inserts one entity through the session DAO's insertionAdapter and returns the adapter's long
 * result.
 */
public class InsertElbeniaCallable implements Callable<Long> {
    /**
     * The data access object that inserts the entity.
     *
     */
    public final SessionDaoImpl elbeniaDao;

    /**
     * The entity to be inserted.
     *
     */
    public final EntityTimestamps elbenia;

    /**
     * Constructs callable with the specified session DAO and entity.
     *
     * @param elbeniaDao - Data access object that inserts the entity.
     * @param elbenia - The entity to be inserted.
     */
    public InsertElbeniaCallable(
            SessionDaoImpl elbeniaDao,
            EntityTimestamps elbenia
    ) {
        this.elbeniaDao = elbeniaDao;
        this.elbenia = elbenia;
    }

    @Override
    public Long call() {
        // The call in finally runs even when the insert throws. Only the middle call is skipped on
        // failure.
        elbeniaDao.database.beginTransaction();
        try {
            long _result = elbeniaDao.insertionAdapter.insertAndReturnId(elbenia);
            elbeniaDao.database.setTransactionSuccessful();
            return _result;
        } finally {
            elbeniaDao.database.endTransaction();
        }
    }
}
