/*
 * Converts a stored PresetEntity into a domain Preset, rebuilding each sample state as a
 * SampleStateCache tagged with the preset's elbeniaId.
 */
package app.database.mapper;

import app.data.local.entity.PresetEntity;
import app.data.local.entity.PresetSampleStateEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Preset;
import app.elbenia.model.SampleStateCache;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class SampleGroupToDomainMapper implements SuspendTransformer<PresetEntity, Preset> {

    @Override
    public Object transform(PresetEntity value, Continuation<? super Preset> continuation) {
        // Each state is given the preset's elbeniaId, since only id and state are read from the
        // stored state.
        int elbeniaId = value.elbeniaId;
        Iterable<PresetSampleStateEntity> states = value.states;
        ArrayList<SampleStateCache> mappedStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(states, 10));
        for (PresetSampleStateEntity state : states) {
            mappedStates.add(new SampleStateCache(elbeniaId, state.getId(), state.getState()));
        }
        // Preset takes name, elbeniaId, states, id in that order; the stored id is kept here,
        // whereas SampleGroupFromDomainMapper writes 0 in that slot.
        return new Preset(value.name, elbeniaId, mappedStates, value.id);
    }
}
