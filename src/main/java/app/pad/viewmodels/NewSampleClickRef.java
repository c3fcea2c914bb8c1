/*
 * Function reference to PadSceneViewModel's suspending handleNewSampleClick, bound to one view
 * model, so a caller can pass sample clicks on as a two-argument function.
 */
package app.pad.viewmodels;

import app.elbenia.model.Sample;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewSampleClickRef extends FunctionReferenceImpl implements Function2 {
    public NewSampleClickRef(final PadSceneViewModel padSceneViewModel) {
        super(2, (Object)padSceneViewModel, (Class)PadSceneViewModel.class, "handleNewSampleClick", "handleNewSampleClick(Lamazingapps/tech/beatmaker/domain/model/Sample;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
    
    @Override
    public Object invoke(final Object sample, final Object continuation) {
        // The sample and continuation are cast and passed straight on; a value of another type
        // throws ClassCastException.
        return PadSceneCallsKt.handleNewSampleClick((PadSceneViewModel)this.receiver, (Sample)sample, (Continuation)continuation);
    }
}
