/*
 * Builds a domain Lesson from a lesson-with-mistakes record. Nested lesson data and step items are
 * rebuilt list by list, and a 0–3 star score is derived from the mistake counts. The class is
 * called directly rather than through SuspendTransformer, and the caller decides isUnlocked.
 */
package app.database.mapper;

import app.data.local.entity.LessonDataEntity;
import app.data.local.entity.LessonEntity;
import app.data.local.entity.LessonMistakesEntity;
import app.data.local.entity.LessonWithRatingEntity;
import app.data.local.entity.StepItemEntity;
import app.elbenia.model.Lesson;
import app.elbenia.model.LessonData;
import app.elbenia.model.StepItem;

import java.util.ArrayList;

public final class PackFromEntityMapper {

    public final Lesson toDomain(LessonWithRatingEntity from, boolean isUnlocked) {
        LessonEntity lesson = from.lesson;
        // Each LessonDataEntity becomes a LessonData with the same step position and its step
        // items mapped by mapStepItem, keeping their order.
        Iterable<LessonDataEntity> lessonDataEntities = lesson.lessonData;
        ArrayList<LessonData> lessonData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lessonDataEntities, 10));
        for (LessonDataEntity data : lessonDataEntities) {
            lessonData.add(new LessonData(data.getStepPosition(), mapStepItem(data.getStepItems())));
        }

        LessonMistakesEntity mistakes = from.mistakes;
        int stars;
        // A lesson with no mistakes record has never been scored, so it gets 0 stars.
        if (mistakes == null) {
            stars = 0;
        } else {
            // Example: 10 samples played with 2 accuracy and 0 timing mistakes gives (10 − 2) / 10
            // × 3 = 2.4, floored to 2 stars; no mistakes gives 3. With 0 samples and 0 mistakes
            // the float division is 0/0 = NaN, which casts to 0.
            int allMistakes = mistakes.accuracyMistakes + mistakes.timingMistakes;
            int samplesPlayed = mistakes.samplesPlayed;
            // up to 3 stars by the share of samples played without mistakes
            stars = (int) (float) Math.floor((float) (samplesPlayed - allMistakes) / samplesPlayed * 3);
        }

        // The last two constructor arguments are always false and 0 here, not read from the
        // entity.
        return new Lesson(
                lesson.id,
                lesson.elbeniaId,
                lesson.position,
                lessonData,
                stars,
                isUnlocked,
                false,
                0
        );
    }

    /**
     * Copies sample and tap from each step item, in order; an empty input gives an empty list.
     */
    private ArrayList<StepItem> mapStepItem(Iterable<StepItemEntity> stepItems) {
        ArrayList<StepItem> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stepItems, 10));
        for (StepItemEntity stepItem : stepItems) {
            result.add(new StepItem(stepItem.getSample(), stepItem.getTap()));
        }
        return result;
    }
}
