package app.data.dao;

import app.data.local.entity.EntityTimestamps;

import java.util.concurrent.Callable;

/**
 * Hands one entity to the session DAO's updateAdapter and returns t.o_2.a.
 */
public class DeleteElbeniaCallable implements Callable<kotlin.Unit> {
    /**
     * The data access object whose update adapter handles the entity.
     *
     */
    public final SessionDaoImpl elbeniaDao;

    /**
     * The entity handed to the update adapter.
     *
     */
    public final EntityTimestamps elbenia;

    /**
     * Constructs callable with the specified session DAO and entity.
     *
     * @param elbeniaDao - Data access object whose update adapter handles the entity.
     * @param elbenia - The entity handed to the update adapter.
     */
    public DeleteElbeniaCallable(
            SessionDaoImpl elbeniaDao,
            EntityTimestamps elbenia
    ) {
        this.elbeniaDao = elbeniaDao;
        this.elbenia = elbenia;
    }

    @Override
    public kotlin.Unit call() {
        // The call in finally runs even if the adapter throws. Only the middle call is skipped on
        // failure.
        elbeniaDao.database.beginTransaction();
        try {
            elbeniaDao.updateAdapter.handle(elbenia);
            elbeniaDao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            elbeniaDao.database.endTransaction();
        }
    }
}
