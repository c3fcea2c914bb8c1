package app.lessons.pad;

import t.Unit;
import t.s.Continuation;
import t.s.j.a.ContinuationImpl;
import t.s.j.a.DebugMetadata;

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
    public final Object v(Object obj) {
        result = obj;
        // Setting the sign bit marks this call as a resumption, so loadLesson reuses this object.
        label = Integer.MIN_VALUE | label;
        return LessonPadViewModel.loadLesson(viewModel, (Continuation<? super Unit>) this);
    }
}
