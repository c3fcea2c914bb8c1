package app.data.remote.mapper;

import app.api.model.SampleApiModel;
import app.api.model.SamplePositionApiModel;
import app.function.SuspendTransformer;
import app.elbenia.model.Sample;
import app.elbenia.model.SampleGroup;
import kotlin.coroutines.Continuation;

/**
 * Maps a sample of a sound pack, as the API sends it, to the domain model.
 */
public final class SampleMapper implements SuspendTransformer<SampleApiModel, Sample> {

    @Override
    public Object transform(SampleApiModel input, Continuation<? super Sample> continuation) {
        SamplePositionApiModel position = input.getPosition();
        // A sample fresh from the API is not playing, and it has no file yet.
        return new Sample(
                input.getId(),
                input.getType(),
                input.getElbeNiaId(),
                input.isLoop(),
                input.getAudioName(),
                SampleGroup.Companion.findByGroupId(position.getGroup()),
                position.getChannel(),
                position.getPosition(),
                false,
                input.getLength(),
                null,
                0
        );
    }
}
