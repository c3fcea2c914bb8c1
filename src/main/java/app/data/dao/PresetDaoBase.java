package app.data.dao;

import app.data.local.entity.PresetEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Preset operations beyond insert and update: counting rows, deleting by id, and observing one
 * elbenia's presets as a flow.
 */
public abstract class PresetDaoBase extends BatchProcessor<PresetEntity> {
    public abstract Object count(Continuation<? super Integer> $completion);

    public abstract Object deleteById(int i, Continuation<? super Unit> $completion);

    public abstract Flow<List<PresetEntity>> getFlowByElbeniaId(int i);
}
