package app.data.repository;

import app.data.prefs.PrefsDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    c = "torravel.tech.beatmaker.data.repository.RecordsRepository$incrementUnreadRecordsCount$2",
    f = "RecordsRepository.kt", l = {}, m = "invokeSuspend")
public final class IncrementUnreadRecordsCountAction extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final RecordsRepository this$0;

    public IncrementUnreadRecordsCountAction(
        RecordsRepository recordsRepository,
        Continuation<? super IncrementUnreadRecordsCountAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = recordsRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation)
            new IncrementUnreadRecordsCountAction(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RecordsRepository recordsRepository = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        PrefsDataSource prefsDataSource = recordsRepository.prefsDataSource;
        prefsDataSource.setUnreadRecordsCount(prefsDataSource.getUnreadRecordsCount() + 1);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PrefsDataSource prefsDataSource = this.this$0.prefsDataSource;
        prefsDataSource.setUnreadRecordsCount(prefsDataSource.getUnreadRecordsCount() + 1);
        return Unit.INSTANCE;
    }
}
