/*
 * Rewrites one saved preset through PresetDao's update adapter inside a transaction, matching the
 * row by the entity's id. An id with no row updates nothing, and a thrown error rolls the change
 * back.
 */
package app.data.dao;

import app.data.local.entity.PresetEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdatePresetTask implements Callable<Unit> {
    public final PresetDao dao;
    public final PresetEntity entity;

    public UpdatePresetTask(PresetDao presetDao, PresetEntity presetEntity) {
        this.dao = presetDao;
        this.entity = presetEntity;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
