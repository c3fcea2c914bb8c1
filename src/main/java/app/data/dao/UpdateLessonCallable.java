/*
 * Runs lessonUpdateAdapter.handle for one LessonEntity inside a transaction and yields Unit;
 * LessonDaoImpl.update schedules it. The returned row count is dropped, so an id with no lesson
 * row completes silently.
 */
package app.data.dao;

import app.data.local.entity.LessonEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateLessonCallable implements Callable<Unit> {
    public final LessonEntity lesson;
    public final LessonDaoImpl dao;

    public UpdateLessonCallable(LessonDaoImpl lessonDaoImpl, LessonEntity lessonEntity) {
        this.dao = lessonDaoImpl;
        this.lesson = lessonEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.lessonUpdateAdapter.handle(this.lesson);
            this.dao.database.setTransactionSuccessful();
            Unit _result = Unit.INSTANCE;
            return _result;
        } finally {
            // Always reached, so a throwing update is rolled back.
            this.dao.database.endTransaction();
        }
    }
}
