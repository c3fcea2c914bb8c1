/*
 * Inserts one LessonEntity with LessonDaoImpl's lessonInsertAdapter inside a transaction and
 * returns the row id; LessonDaoImpl.insert schedules it through CoroutinesRoom.
 */
package app.data.dao;

import app.data.local.entity.LessonEntity;

import java.util.concurrent.Callable;

public class InsertLessonCallable implements Callable<Long> {
    public final LessonEntity lesson;
    public final LessonDaoImpl dao;

    public InsertLessonCallable(LessonDaoImpl lessonDaoImpl, LessonEntity lessonEntity) {
        this.dao = lessonDaoImpl;
        this.lesson = lessonEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.lessonInsertAdapter.insertAndReturnId(this.lesson);
            // Reached only when the insert did not throw; otherwise endTransaction in the finally
            // block rolls back.
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
