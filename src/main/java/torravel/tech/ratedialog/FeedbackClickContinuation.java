/*
 * Holds the paused state of the view model's feedback-screen click tracking so it can be resumed
 * later. label and the saved fields keep the suspension point and locals between pauses. Resuming
 * calls trackSurveyClick again with this same object.
 */
package torravel.tech.ratedialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.rate_dialog.RateUsDialogViewModel",
 f = "RateUsDialogViewModel.kt",
 l = {98},
 m = "trackFeedbackScreenClick"
)
public final class FeedbackClickContinuation extends ContinuationImpl {
    // Records which suspension point was reached; invokeSuspend sets its sign bit before
    // re-entering.
    public int label;
	
    public Object saved2;
    public boolean savedFlag;
	
    public Object saved0;
    public Object saved1;
	
    public Object saved3;
    public Object result;

    public final RateUsDialogViewModel viewModel;

    public FeedbackClickContinuation(RateUsDialogViewModel vm, Continuation<? super FeedbackClickContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit marks a resumption, so the callee
        // continues from the stored label with this object.
        this.label |= Integer.MIN_VALUE;
        // Whatever the callee returns, a value or the suspended marker, is passed straight back to
        // the coroutine machinery.
        return RateUsDialogViewModel.trackSurveyClick(this.viewModel, false, this);
    }
}
