/*
 * Suspend lambda used by subscribeToFlow as the onEach action; for each emitted value it writes
 * that value into the captured MutableLiveData. create makes a fresh instance per call holding the
 * value, invoke runs it at once, and invokeSuspend performs the write.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "tech.torravel.base.ui.BaseViewModel$subscribeToFlow$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class FlowSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData liveData;
    public Object value;

    public FlowSubscriber(MutableLiveData liveData, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FlowSubscriber flowSubscriber = new FlowSubscriber(this.liveData, completion);
        flowSubscriber.value = value;
        return flowSubscriber;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowSubscriber) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure. The body never suspends, so it
        // completes in one call.
        kotlin.ResultKt.throwOnFailure(result);
        Object current = this.value;
        this.liveData.setValue(current);
        return Unit.INSTANCE;
    }
}
