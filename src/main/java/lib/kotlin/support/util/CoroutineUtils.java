/*
 * Gathers static Java entry points to kotlinx.coroutines, the Kotlin standard library and Koin,
 * each a direct call that keeps no state of its own. In createJob, cancel and launch, bit 1 of
 * mask decides whether the passed argument or the library default is used. View models come from
 * resolveViewModel, which getViewModel also reaches, and they are always resolved in the global
 * Koin's root scope rather than in a scope tied to the owner.
 */
package lib.kotlin.support.util;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The Kotlin library calls that LibraryAdapter makes through one name, each handed to the
 * kotlin/kotlinx function it stands for.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <T> SharedFlow<T> asSharedFlow(MutableSharedFlow<T> flow) {
        // The returned view is read-only for callers, while emissions made through the original
        // flow still reach its collectors.
        return FlowKt.asSharedFlow(flow);
    }

    public static int roundToInt(double value) {
        // Ties round towards positive infinity, e.g. 2.5 gives 3 and -2.5 gives -2; values beyond
        // the Int range clamp to its bounds, and NaN throws IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // If context holds no Job, a new Job is added, so cancelling the scope cancels everything
        // launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Job(parent); mask bit 1 means the parent was omitted. */
    public static Job createJob(Job parent, int mask) {
        // With mask 1 the parent is dropped even if one was passed, so the result is a root job;
        // with mask 0 the new job becomes a child of parent, and parent may itself be null.
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static <T> Job launchIn(Flow<? extends T> flow, CoroutineScope scope) {
        // Collection runs in scope until the flow completes, the scope is cancelled, or the
        // returned Job is cancelled.
        return FlowKt.launchIn(flow, scope);
    }

    /** CoroutineContext.cancel(cause); mask bit 1 means the cause was omitted. */
    public static void cancel(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        // marker is never read. With mask 1 the context's Job is cancelled with no cause; a
        // context that has no Job is left unchanged.
        JobKt.cancel(context, (mask & 1) != 0 ? null : cause);
    }

    public static void throwOnFailure(Object result) {
        // Takes the boxed Result form, such as the output of createFailure; a failure rethrows its
        // exception, and a success returns normally.
        ResultKt.throwOnFailure(result);
    }

    public static org.koin.core.Koin getKoin(android.content.ComponentCallbacks callbacks) {
        // Looks up the Koin instance that the given component reaches, so Koin must already be
        // started.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks);
    }

    public static org.koin.core.parameter.ParametersHolder wrapValue(Object... values) {
        // The array itself is passed as the vararg, so wrapValue(a, b) yields two parameters
        // rather than one array parameter.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }

    public static Object resolveViewModel(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.reflect.KClass<? extends androidx.lifecycle.ViewModel> clazz, kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> parameters) {
        // Uses the owner's ViewModelStore, so the instance is kept there until that store is
        // cleared; no key and empty creation extras are passed, and the global Koin from
        // KoinJavaComponent must already be started.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clazz, owner.getViewModelStore(), null,
                androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, qualifier,
                org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), parameters);
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        // The default mode is synchronized, so the initializer runs at most once even when several
        // threads read the value for the first time together.
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        // mode picks the locking, e.g. NONE for values read on a single thread only.
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** launch with the default start; mask and marker are the Kotlin default-argument bridge's. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask, Object marker) {
        // Mask bit 1: the context was left at its default.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** parametersOf: the values as Koin definition parameters. */
    public static org.koin.core.parameter.ParametersHolder parametersOf(Object... values) {
        // Makes the same call as wrapValue.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }

    /** getViewModel: the owner's view model of clazz, made by Koin with the given parameters. */
    public static Object getViewModel(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.reflect.KClass<? extends androidx.lifecycle.ViewModel> clazz, kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> parameters) {
        // Pure delegation, so it behaves exactly like resolveViewModel.
        return resolveViewModel(owner, qualifier, clazz, parameters);
    }
}
