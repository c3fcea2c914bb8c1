/*
 * A suspend lambda that takes an ElbeniaLink and an elbenia id and builds the sample flow for that
 * id from the link's repository, with the flow's upstream work moved onto the IO dispatcher.
 * invoke calls create to make a fresh instance bound to the same link and id, then runs
 * invokeSuspend once with Unit. invokeSuspend has no suspension point, so it returns the flow
 * object directly.
 */
package app.domain.interactor;

import app.data.repository.FetchSamplesCoroutineKt;
import app.data.repository.ElbeniaRepository;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "torravel.tech.beatmaker.domain.interactor.FetchElbeniaInteractor$invoke$2", f = "FetchElbeniaInteractor.kt", l = {}, m = "invokeSuspend")
public final class FetchElbeniaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ElbeniaLink elbeniaLink;
    public final /* synthetic */ int elbeniaId;

    public FetchElbeniaCoroutine(ElbeniaLink elbeniaLink, int i, Continuation<? super FetchElbeniaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.elbeniaLink = elbeniaLink;
        this.elbeniaId = i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so a failed start never builds a flow.
        kotlin.ResultKt.throwOnFailure(result);
        ElbeniaRepository elbeniaRepository = this.elbeniaLink.elbeniaRepository;
        int i = this.elbeniaId;

        // Fails with NullPointerException before fetchSamples is reached if the link holds no
        // repository.
        Objects.requireNonNull(elbeniaRepository);
        kotlinx.coroutines.flow.Flow flow =
                FetchSamplesCoroutineKt.fetchSamples(elbeniaRepository, i);
        // flowOn runs the upstream of the flow on the IO dispatcher, while the collector keeps its
        // own context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, kotlinx.coroutines.Dispatchers.getIO());
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the link and id so every run targets the same elbenia.
        return (Continuation) new FetchElbeniaCoroutine(this.elbeniaLink, this.elbeniaId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; only the link and id captured here shape the result.
        return ((FetchElbeniaCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
