/*
 * Inserts one preset row inside a transaction through PresetDao's insertion adapter and returns
 * the row id the database reports.
 */
package app.data.dao;

import app.data.local.entity.PresetEntity;

import java.util.concurrent.Callable;

public class InsertPresetTask implements Callable<Long> {
    public final PresetDao dao;
    public final PresetEntity entity;

    public InsertPresetTask(PresetDao presetDao, PresetEntity presetEntity) {
        this.dao = presetDao;
        this.entity = presetEntity;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            // An entity with id 0 is bound as NULL, so the returned row id, not entity.id, is the
            // value to read back.
            long longValue = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(longValue);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
