/*
 * Declares lesson storage on top of BatchProcessor: mistake counters keyed by lesson id, and
 * lessons grouped by an elbenia id. Each can be read once as a suspending call or watched as a
 * Flow, and both can be deleted by lists of ids.
 */
package app.data.dao;

import app.data.local.entity.LessonEntity;
import app.data.local.entity.LessonMistakesEntity;
import app.data.local.entity.LessonWithRatingEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public abstract class LessonDao extends BatchProcessor<LessonEntity> {

    public abstract Object insertMistakes(LessonMistakesEntity mistakes, Continuation<? super Unit> continuation);

    /**
     * Resolves to the counter rows whose lesson_id is in the list; ids without a row are simply
     * absent from the result.
     */
    public abstract Object getMistakes(List<Integer> list, Continuation<? super List<LessonMistakesEntity>> continuation);

    public abstract Flow<List<LessonMistakesEntity>> observeMistakes(List<Integer> list);

    public abstract Object deleteMistakes(List<Integer> list, Continuation<? super Unit> continuation);

    /**
     * Resolves to the lesson paired with its mistakes row, or to null when no lesson has that id.
     */
    public abstract Object getLesson(int i, Continuation<? super LessonWithRatingEntity> continuation);

    public abstract Object getLessonsByElbenia(int i, Continuation<? super List<LessonWithRatingEntity>> continuation);

    /**
     * Emits again whenever lessons or their mistake counters change.
     */
    public abstract Flow<List<LessonWithRatingEntity>> observeLessonsByElbenia(int i);

    public abstract Object deleteLessons(List<Integer> list, Continuation<? super Unit> continuation);
}
