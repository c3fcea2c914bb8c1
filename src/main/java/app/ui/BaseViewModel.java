package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.event.LiveEvent;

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
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * ViewModel with its own coroutine scope on the main dispatcher. Failures that nothing else
 * handles in that scope reach handleError and are posted to errors.
 */
public class BaseViewModel extends ViewModel {
    public final CoroutineContext coroutineErrorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key.p, this);
    public final LiveEvent<Throwable> errors = new LiveEvent<>();
    public final CompletableJob job = q.g.b.f.a.e(null, 1);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Must stay after job and coroutineErrorHandler: fields are initialised in declaration order,
     * so declaring this earlier would read them as null.
     */
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.c.plus(this.job).plus(this.coroutineErrorHandler));

    /**
     * Default-argument bridge: bit 1 of mask selects the main dispatcher, bit 2 drops onError, and
     * bit 4 sets showLoading to false.
     */
    public static Job launch$default(BaseViewModel baseViewModel, CoroutineDispatcher dispatcher, Function1 onError, boolean showLoading, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dispatcher = MainDispatcherLoader.c;
        }
        if ((mask & 2) != 0) {
            onError = null;
        }
        if ((mask & 4) != 0) {
            showLoading = false;
        }
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(block, "block");
        return q.g.b.f.a.M1(baseViewModel.scope, dispatcher, null, new LaunchBlock(baseViewModel, showLoading, block, onError, null), 2, null);
    }

    public final <T> void subscribeToFlow(MutableLiveData<T> liveData, Flow<? extends T> flow) {
        Intrinsics.checkNotNullParameter(liveData, "$this$subscribeToFlow");
        Intrinsics.checkNotNullParameter(flow, "flow");
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(new u.a.q2.e0(flow, new FlowSubscriber(liveData, null)), MainDispatcherLoader.c), this.scope);
    }

    /**
     * Receives failures from CoroutineErrorHandler; each throwable is printed, then posted to
     * errors for observers.
     */
    public void handleError(CoroutineContext coroutineContext, Throwable throwable) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        throwable.printStackTrace();
        this.errors.j(throwable);
    }

    @Override
    public void d() {
        q.g.b.f.a.G(this.scope.p(), null, 1, null);
    }
}
