package app.database.mapper;

import torravel.tech.beatmaker.domain.model.SampleState;
import app.data.local.entity.PresetEntity;
import app.data.local.entity.PresetSampleStateEntity;
import app.function.SuspendTransformer;
import app.elbenia.model.Preset;
import app.elbenia.model.SampleStateCache;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class SampleGroupFromDomainMapper implements SuspendTransformer<Preset, PresetEntity> {

    public Object toEntity(Preset value) {
        int elbeniaId = value.elbeniaId;
        String name = value.name;
        Iterable<SampleStateCache> states = value.states;
        ArrayList<PresetSampleStateEntity> mappedStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(states, 10));
        for (SampleStateCache state : states) {
            int sampleId = state.sampleId;
            SampleState sampleState = state.sampleState;
            mappedStates.add(new PresetSampleStateEntity(sampleId, sampleState));
        }
        // The Preset's own id is not copied; every entity built here gets 0 in that slot, and each
        // state keeps only sampleId and sampleState, dropping its elbeniaId.
        return new PresetEntity(elbeniaId, name, mappedStates, 0);
    }

    @Override
    public Object transform(Preset value, Continuation<? super PresetEntity> continuation) {
        return toEntity(value);
    }
}
