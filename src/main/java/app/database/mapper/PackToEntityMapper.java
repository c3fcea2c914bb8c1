/*
 * Converts a domain Lesson into a LessonEntity for storage. The outer loop rebuilds each
 * LessonData, and an inner loop rebuilds its step items. Stars, unlock state and the other
 * domain-only values are not written.
 */
package app.database.mapper;

import app.data.local.entity.LessonDataEntity;
import app.data.local.entity.LessonEntity;
import app.data.local.entity.StepItemEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Lesson;
import app.elbenia.model.LessonData;
import app.elbenia.model.StepItem;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class PackToEntityMapper implements SuspendTransformer<Lesson, LessonEntity> {

    @Override
    public Object transform(Lesson value, Continuation<? super LessonEntity> continuation) {
        Iterable<LessonData> lessonData = value.lessonData;
        ArrayList<LessonDataEntity> lessonDataEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lessonData, 10));
        // A new StepItemEntity list is built for each LessonData, so no list is shared between the
        // domain and entity graphs.
        for (LessonData data : lessonData) {
            Iterable<StepItem> stepItems = data.stepItems;
            ArrayList<StepItemEntity> stepItemEntities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stepItems, 10));
            for (StepItem stepItem : stepItems) {
                stepItemEntities.add(new StepItemEntity(stepItem.sample, stepItem.tap));
            }
            lessonDataEntities.add(new LessonDataEntity(data.stepPosition, stepItemEntities));
        }
        // Only id, elbeniaId, position and lesson data are stored; stars are recomputed from
        // mistakes when PackFromEntityMapper reads the lesson back.
        return new LessonEntity(
                value.id,
                value.elbeniaId,
                value.position,
                lessonDataEntities
        );
    }
}
