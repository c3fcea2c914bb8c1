/*
 * Turns a native sample-state update into the presentation-layer update action, copying the sample
 * id and sample group and resolving the numeric state id to a SampleState through
 * SampleState.Companion.fromStateId.
 */
package app.garlerex.mapper;

import torravel.tech.beatmaker.domain.model.SampleState;
import torravel.tech.beatmaker.presentation.pad.model.SampleStateUpdateAction;
import torravel.tech.beatmaker.utils.garleRex.model.NativeSampleStateUpdateAction;

import app.function.SuspendTransformer;

import kotlin.coroutines.Continuation;

public final class NativeSampleStateMapper implements SuspendTransformer<NativeSampleStateUpdateAction, SampleStateUpdateAction> {
    @Override
    public Object transform(NativeSampleStateUpdateAction from,
                            Continuation continuation) {
        NativeSampleStateUpdateAction action = (NativeSampleStateUpdateAction) from;
        // The result is returned directly, so this transform never suspends.
        return new SampleStateUpdateAction(action.getSampleId(), action.getSampleGroup(), SampleState.Companion.fromStateId(action.getStateId()));
    }
}
