package app.ui;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.event.LiveEvent;

import o.p.MutableLiveData;
import o.p.ViewModel;

import t.s.CoroutineContext;
import t.u.b.Function1;
import t.u.b.Function2;
import t.u.c.Intrinsics;

import u.a.CompletableJob;
import u.a.CoroutineDispatcher;
import u.a.CoroutineScope;
import u.a.Job;
import u.a.q2.Flow;
import u.a.r2.MainDispatcherLoader;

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
    public final CoroutineScope scope = q.g.b.f.a.c(MainDispatcherLoader.c.plus(this.job).plus(this.coroutineErrorHandler));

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
        Intrinsics.e(dispatcher, "dispatcher");
        Intrinsics.e(block, "block");
        return q.g.b.f.a.M1(baseViewModel.scope, dispatcher, null, new LaunchBlock(baseViewModel, showLoading, block, onError, null), 2, null);
    }

    public final <T> void subscribeToFlow(MutableLiveData<T> liveData, Flow<? extends T> flow) {
        Intrinsics.e(liveData, "$this$subscribeToFlow");
        Intrinsics.e(flow, "flow");
        q.g.b.f.a.N1(q.g.b.f.a.K0(new u.a.q2.e0(flow, new FlowSubscriber(liveData, null)), MainDispatcherLoader.c), this.scope);
    }

    /**
     * Receives failures from CoroutineErrorHandler; each throwable is printed, then posted to
     * errors for observers.
     */
    public void handleError(CoroutineContext coroutineContext, Throwable throwable) {
        Intrinsics.e(coroutineContext, "coroutineContext");
        Intrinsics.e(throwable, "throwable");
        throwable.printStackTrace();
        this.errors.j(throwable);
    }

    @Override
    public void d() {
        q.g.b.f.a.G(this.scope.p(), null, 1, null);
    }
}
