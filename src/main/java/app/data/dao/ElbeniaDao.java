/*
 * Abstract DAO for OpenedChallengeEntity rows that adds a suspending getAll read to the
 * BatchProcessor base.
 */
package app.data.dao;

import app.data.local.entity.OpenedChallengeEntity;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class ElbeniaDao extends BatchProcessor<OpenedChallengeEntity> {

    public abstract Object getAll(Continuation<? super List<OpenedChallengeEntity>> continuation);
}
