/*
 * Turns a Recording2 into a RecordUiWrapper by copying file, name and duration and filling
 * progress and playback state from the two functions given at construction.
 */
package app.home.music.records.mapper;

import app.elbenia.model.Recording2;
import app.home.music.records.model.RecordUiWrapper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.function.SuspendTransformer;

public final class RecordUiMapper implements SuspendTransformer {
    public final Function1<Recording2, RecordUiWrapper.PlaybackState> statePredicate;
    public final Function1<Recording2, Integer> progressPredicate;

    public RecordUiMapper(Function1<? super Recording2, ? extends RecordUiWrapper.PlaybackState> function1,
                          Function1<? super Recording2, Integer> function12) {
        Intrinsics.checkNotNullParameter(function1, "statePredicate");
        Intrinsics.checkNotNullParameter(function12, "progressPredicate");
        this.statePredicate = (Function1<Recording2, RecordUiWrapper.PlaybackState>) function1;
        this.progressPredicate = (Function1<Recording2, Integer>) function12;
    }

    @Override
    public Object transform(Object data, Continuation continuation) {
        // A non-Recording2 input throws ClassCastException. The continuation is not used, so the
        // call returns at once without suspending.
        Recording2 recording = (Recording2) data;
        return new RecordUiWrapper(recording.file, recording.name, recording.duration,
                (progressPredicate.invoke(recording)).intValue(), statePredicate.invoke(recording));
    }
}
