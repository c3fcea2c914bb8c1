package app.data.dao;

import app.data.local.entity.ChallengeEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one challenge through the challenge DAO's OR IGNORE adapter and returns the adapter's
 * long result.
 */
public class InsertChallengeCallable implements Callable<Long> {
    /**
     * The data access object to manipulate passed challenge.
     *
     */
    public final ChallengeDaoImpl challengeDao;

    /**
     * The challenge to be inserted.
     *
     */
    public final ChallengeEntity challenge;

    /**
     * Constructs callable with the specified challenge DAO and challenge.
     *
     * @param challengeDao - Data access object to manipulate passed challenge.
     * @param challenge - The challenge to be inserted.
     */
    public InsertChallengeCallable(
            ChallengeDaoImpl challengeDao,
            ChallengeEntity challenge
    ) {
        this.challengeDao = challengeDao;
        this.challenge = challenge;
    }

    @Override
    public Long call() {
        // The call in finally runs even when the insert throws. Only the middle call is skipped on
        // failure.
        challengeDao.database.beginTransaction();
        try {
            long _result = challengeDao.challengeInsertionAdapter.insertAndReturnId(challenge);
            challengeDao.database.setTransactionSuccessful();
            return _result;
        } finally {
            challengeDao.database.endTransaction();
        }
    }
}
