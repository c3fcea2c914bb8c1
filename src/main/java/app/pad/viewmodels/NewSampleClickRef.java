package app.pad.viewmodels;

import app.elbenia.model.Sample;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable reference to handleNewSampleClick, bound to one PadSceneViewModel. invoke passes the
 * sample and continuation through and returns the suspend call's result.
 */
public final class NewSampleClickRef extends FunctionReferenceImpl implements Function2<Sample, Continuation<? super Unit>, Object> {
    public NewSampleClickRef(final PadSceneViewModel padSceneViewModel) {
        super(2, (Object)padSceneViewModel, (Class)PadSceneViewModel.class, "handleNewSampleClick", "handleNewSampleClick(Lamazingapps/tech/beatmaker/domain/model/Sample;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
    
    @Override
    public Object invoke(final Sample sample, final Continuation<? super Unit> continuation) {
        return PadSceneViewModel.access$handleNewSampleClick((PadSceneViewModel)this.receiver, sample, continuation);
    }
}
