package app.data.repository;

import app.data.prefs.PrefsDataSource;

import t.Unit;
import t.s.Continuation;
import t.s.i.CoroutineSingletons;
import t.s.j.a.DebugMetadata;
import t.s.j.a.SuspendLambda;
import t.u.b.Function2;

import u.a.CoroutineScope;

@DebugMetadata(
    c = "torravel.tech.beatmaker.data.repository.RecordsRepository$incrementUnreadRecordsCount$2",
    f = "RecordsRepository.kt", l = {}, m = "invokeSuspend")
public final class IncrementUnreadRecordsCountAction extends SuspendLambda
    implements Function2 {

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
        Unit unit = Unit.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(unit);
        PrefsDataSource prefsDataSource = recordsRepository.prefsDataSource;
        prefsDataSource.setUnreadRecordsCount(prefsDataSource.getUnreadRecordsCount() + 1);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        q.g.b.f.a.c3(obj);
        PrefsDataSource prefsDataSource = this.this$0.prefsDataSource;
        prefsDataSource.setUnreadRecordsCount(prefsDataSource.getUnreadRecordsCount() + 1);
        return Unit.a;
    }
}
