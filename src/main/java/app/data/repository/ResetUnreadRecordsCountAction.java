package app.data.repository;

import t.Unit;
import t.s.Continuation;
import t.s.i.CoroutineSingletons;
import t.s.j.a.DebugMetadata;
import t.s.j.a.SuspendLambda;
import t.u.b.Function2;

import u.a.CoroutineScope;

@DebugMetadata(
    c = "torravel.tech.beatmaker.data.repository.RecordsRepository$resetUnreadRecordsCount$2",
    f = "RecordsRepository.kt", l = {}, m = "invokeSuspend")
public final class ResetUnreadRecordsCountAction extends SuspendLambda
    implements Function2 {

    public final RecordsRepository this$0;

    public ResetUnreadRecordsCountAction(
        RecordsRepository recordsRepository,
        Continuation<? super ResetUnreadRecordsCountAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = recordsRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation)
            new ResetUnreadRecordsCountAction(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RecordsRepository recordsRepository = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(unit);
        recordsRepository.prefsDataSource.setUnreadRecordsCount(0);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(obj);
        this.this$0.prefsDataSource.setUnreadRecordsCount(0);
        return Unit.a;
    }
}
