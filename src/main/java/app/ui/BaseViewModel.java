/*
 * ViewModel base that runs coroutines in a main-thread scope tied to its lifetime and sends
 * uncaught coroutine failures into an errors event stream. The scope combines the main dispatcher,
 * a supervisor job and CoroutineErrorHandler, which calls back into handleError. launch$default
 * starts work in that scope, and subscribeToFlow pipes a Flow into LiveData. onCleared cancels the
 * scope, stopping every coroutine and subscription started through it.
 */
package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.common.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

public class BaseViewModel extends ViewModel {
    public final CoroutineContext coroutineErrorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, this);
    public final LiveEvent<Throwable> errors = new LiveEvent<>();
    /**
     * A supervisor job, so one failing child cancels neither its siblings nor the scope.
     */
    public final CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Built from job and coroutineErrorHandler, which field initialization order sets above it;
     * moving this line earlier would pass null to plus.
     */
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job).plus(this.coroutineErrorHandler));

    /**
     * Bits 1, 2 and 4 of mask give the main dispatcher, no onError and showLoading false; block is
     * required. Example: mask 6 keeps the passed dispatcher and drops the other two.
     */
    public static Job launch$default(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function1 onError, boolean showLoading, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dispatcher = Dispatchers.getMain();
        }
        if ((mask & 2) != 0) {
            onError = null;
        }
        if ((mask & 4) != 0) {
            showLoading = false;
        }
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(block, "block");
        return kotlinx.coroutines.BuildersKt.launch(baseViewModel.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchBlock(baseViewModel, showLoading, block, onError));
    }

    public final <T> void subscribeToFlow(MutableLiveData<T> liveData, Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(liveData, "$this$subscribeToFlow");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // onEach writes each value to the LiveData, and flowOn(Main) runs that write on the main
        // thread that setValue requires. Collection lives in scope, so it ends when onCleared
        // cancels it.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onEach(flow, new FlowSubscriber(liveData, null)), Dispatchers.getMain()), this.scope);
    }

    public void handleError(CoroutineContext coroutineContext, Throwable throwable) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        throwable.printStackTrace();
        // postValue is used because the handler can be called from any thread.
        this.errors.postValue(throwable);
    }

    @Override
    public void onCleared() {
        // Cancels the job in the scope's context, which cancels every coroutine launched in it.
        kotlinx.coroutines.JobKt.cancel(this.scope.getCoroutineContext(), null);
    }
}
