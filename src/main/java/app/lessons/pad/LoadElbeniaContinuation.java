/*
 * Holds the state of a suspended call that loads an elbenia and its lesson in the view model:
 * saved locals, the last result and the state label across suspension points.
 */
package app.lessons.pad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadViewModel", f = "LessonPadViewModel.kt", l = {300, 301, 302}, m = "loadElbeniaAndLesson")
public final class LoadElbeniaContinuation extends ContinuationImpl {
    public Object savedLocal0;
    public Object savedLocal1;
    public Object result;
    public int label;
    public final LessonPadViewModel viewModel;
    public LoadElbeniaContinuation(LessonPadViewModel viewModel, Continuation<? super LoadElbeniaContinuation> c) {
        super((Continuation) c);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invokeSuspend delegates to v, so both resume paths store the result and re-enter
        // loadLesson.
        return v(obj);
    }

    public final Object v(Object obj) {
        result = obj;
        // Integer.MIN_VALUE is ORed in to flag a resume, while the lower bits keep the suspension
        // point.
        label = Integer.MIN_VALUE | label;
        return LessonPadViewModel.loadLesson(viewModel, (Continuation<? super Unit>) this);
    }
}
