/*
 * Applies the challenge update adapter to one challenge entity within a database transaction and
 * returns Unit, so the work can be submitted as a Callable.
 */
package app.data.dao;

import app.data.local.entity.ChallengeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertItemTask implements Callable<Unit> {
    public final ChallengeDaoImpl dao;
    public final ChallengeEntity entity;
    
    public InsertItemTask(ChallengeDaoImpl challengeDaoImpl, ChallengeEntity challengeEntity) {
        this.dao = challengeDaoImpl;
        this.entity = challengeEntity;
    }
    
    
    @Override // java.util.concurrent.Callable
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.challengeUpdateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This runs on success or on exception; without the successful mark set, ending the
            // transaction discards the change.
            this.dao.database.endTransaction();
        }
    }
}
