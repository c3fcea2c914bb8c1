/*
 * Function reference that turns the view model's sample-click handling into a two-argument suspend
 * function of a Sample and a continuation, so it can be passed wherever a Function2 is expected.
 */
package app.lessons.pad;

import app.elbenia.model.Sample;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleNewSampleClickReference extends FunctionReferenceImpl implements Function2<Sample, Continuation<? super Unit>, Object> {
    public HandleNewSampleClickReference(LessonPadViewModel lessonPadViewModel) {
        super(2, lessonPadViewModel, LessonPadViewModel.class, "handleNewSampleClick", "handleNewSampleClick(Lamazingapps/tech/beatmaker/domain/model/Sample;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object w(Sample obj, Continuation<? super Unit> obj2) {
        // Each call forwards the sample and the continuation to the static toggleSample, with the
        // bound view model as its first argument.
        return LessonPadViewModel.toggleSample((LessonPadViewModel) this.q_3, (Sample) obj, (Continuation<? super Unit>) obj2);
    }
}
