package app.data.dao;

import app.data.local.entity.ElbeniaWithOpenedLessonsEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Declares a suspending read of every opened-elbenia row, delivered through the continuation.
 */
public abstract class OpenedElbeniaDaoBase extends BatchProcessor<ElbeniaWithOpenedLessonsEntity> {
    public abstract Object getAll(Continuation<? super List<ElbeniaWithOpenedLessonsEntity>> $completion);
}
