/*
 * Holds the state of a suspended call to the view model's new-sample-click handling: saved locals,
 * the result it resumes with and the state label between suspension points.
 */
package app.lessons.pad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadViewModel", f = "LessonPadViewModel.kt", l = {377, 378, 380, 380}, m = "handleNewSampleClick")
public final class HandleNewSampleClickContinuation extends ContinuationImpl {
    public Object savedLocal0;
    public Object savedLocal1;
    public Object result;
    public int label;
    public final LessonPadViewModel viewModel;
    public HandleNewSampleClickContinuation(LessonPadViewModel viewModel, Continuation<? super HandleNewSampleClickContinuation> c) {
        super((Continuation) c);
        this.viewModel = viewModel;
    }

    @Override
    public final Object v(Object obj) {
        result = obj;
        // ORing in Integer.MIN_VALUE flags the label as a resume, while the low bits still hold
        // the suspension point.
        label = Integer.MIN_VALUE | label;
        // Resuming re-enters toggleSample with a null sample and with this continuation carrying
        // the saved state.
        return LessonPadViewModel.toggleSample(viewModel, null, (Continuation<? super Unit>) this);
    }
}
