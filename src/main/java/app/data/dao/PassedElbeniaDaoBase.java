package app.data.dao;

import app.data.local.entity.ElbeniaWithPassedLessonsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Declares a suspending read of every passed-elbenia row, delivered through the continuation.
 */
public abstract class PassedElbeniaDaoBase extends BatchProcessor<ElbeniaWithPassedLessonsEntity> {
    public abstract Object getAll(Continuation<? super List<ElbeniaWithPassedLessonsEntity>> $completion);
}
