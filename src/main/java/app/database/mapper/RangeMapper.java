/*
 * Converts a LessonMistakesEntity into the domain LessonMistakes, copying each field as it is.
 */
package app.database.mapper;

import app.data.local.entity.LessonMistakesEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.LessonMistakes;
import kotlin.coroutines.Continuation;

public final class RangeMapper implements SuspendTransformer<LessonMistakesEntity, LessonMistakes> {

    @Override
    public Object transform(LessonMistakesEntity value, Continuation<? super LessonMistakes> continuation) {
        // These are the same counts PackFromEntityMapper uses for stars, passed in order lessonId,
        // accuracy, timing, samplesPlayed.
        return new LessonMistakes(
                value.lessonId,
                value.accuracyMistakes,
                value.timingMistakes,
                value.samplesPlayed
        );
    }
}
