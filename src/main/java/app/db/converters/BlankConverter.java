package app.db.converters;

import torravel.tech.beatmaker.domain.model.SampleState;

/**
 * Stores a cached sample state as its state id.
 */
public final class BlankConverter {
    public final int toValue(SampleState state) {
        return state.getStateId();
    }

    public final SampleState fromValue(int value) {
        return SampleState.Companion.fromStateId(value);
    }
}
