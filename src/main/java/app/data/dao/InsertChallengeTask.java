/*
 * Inserts one opened-challenge row inside a transaction and returns its row id.
 * OpenedChallengeDao.insert submits it through CoroutinesRoom.execute, and it reaches the database
 * and insertion adapter through that dao's public fields.
 */
package app.data.dao;

import app.data.local.entity.OpenedChallengeEntity;

import java.util.concurrent.Callable;

public class InsertChallengeTask implements Callable<Long> {
    public final OpenedChallengeDao dao;
    public final OpenedChallengeEntity entity;

    public InsertChallengeTask(OpenedChallengeDao openedChallengeDao, OpenedChallengeEntity openedChallengeEntity) {
        this.dao = openedChallengeDao;
        this.entity = openedChallengeEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long longValue = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            // The success mark must come before endTransaction in finally for the insert to
            // commit. If insertAndReturnId throws, the mark is skipped and the write rolls back.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(longValue);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
