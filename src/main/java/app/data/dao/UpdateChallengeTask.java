/*
 * Applies OpenedChallengeDao's update adapter to one entity inside a transaction and returns Unit.
 * OpenedChallengeDao.update submits it through CoroutinesRoom.execute. If handle throws, the
 * success mark is skipped and endTransaction rolls the change back.
 */
package app.data.dao;

import app.data.local.entity.OpenedChallengeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateChallengeTask implements Callable<Unit> {
    public final OpenedChallengeDao dao;
    public final OpenedChallengeEntity entity;

    public UpdateChallengeTask(OpenedChallengeDao openedChallengeDao, OpenedChallengeEntity openedChallengeEntity) {
        this.dao = openedChallengeDao;
        this.entity = openedChallengeEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
