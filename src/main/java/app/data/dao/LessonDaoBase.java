/*
 * Adds abstract lookup and deletion of SampleEntity rows keyed by an elbenia id to BatchProcessor.
 */
package app.data.dao;

import app.data.local.entity.SampleEntity;

import java.util.List;

public abstract class LessonDaoBase extends BatchProcessor<SampleEntity> {
    public abstract void deleteByElbeniaId(int i);

    public abstract List<SampleEntity> getByElbeniaId(int i);
}
