/*
 * Click handler for the rating screen, run as a coroutine body that receives the clicked view and
 * routes it by id to the view model. The rate button sends the current rating, submit sends the
 * selected feedback options, and close closes the dialog. invoke builds a fresh instance for each
 * click, stores the view, and runs the body at once without suspending.
 */
package torravel.tech.ratedialog;

import android.view.View;

import java.util.Objects;

import app.ui.BaseViewModel;
import app.ui.binding.RatingScreenBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tech.torravel.groovyloops.R;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.rate_dialog.RateUsDialog$setOnClickListeners$1$1",
 f = "RateUsDialog.kt",
 l = {},
 m = "invokeSuspend"
)
public final class RateUsClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create or invoke before the body runs; invokeSuspend casts it to View, so anything
    // else fails there.
    public Object view;

    public final RateUsDialog dialog;
    public final RatingScreenBinding bindings;

    public RateUsClickCoroutine(RateUsDialog fragment,
                                    RatingScreenBinding ratingBinding,
                                    Continuation<? super RateUsClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = fragment;
        this.bindings = ratingBinding;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result; a success value is otherwise
        // ignored.
        kotlin.ResultKt.throwOnFailure(object);

        // Dispatch the clicked view to the matching view model action
        int btnID = ((View) this.view).getId();
        // Views with any id other than the three handled here fall through and nothing happens.
        if (btnID != R.id.btnRateUs) {
            if (btnID == R.id.btnSubmit) {
                RateUsDialog fragment = this.dialog;
                RateUsDialog.Companion companion = RateUsDialog.Companion;
				RateUsDialogViewModel vm = fragment.getViewModel();
				Objects.requireNonNull(vm);
				vm.submitSelectedFeedbackOptions();
            } else if (btnID == R.id.ivClose) {
                RateUsDialog fragment = this.dialog;
                RateUsDialog.Companion companion = RateUsDialog.Companion;
				RateUsDialogViewModel vm = fragment.getViewModel();
				Objects.requireNonNull(vm);
				vm.closeDialog();
            }
        } else {
            RateUsDialog fragment = this.dialog;
            RateUsDialog.Companion companion = RateUsDialog.Companion;
			RateUsDialogViewModel vm = fragment.getViewModel();
			// The rating is read from the binding at click time, so it reflects the bar as the
			// user left it.
			int rating = this.bindings.ratingBar.getRating();
			Objects.requireNonNull(vm);
			vm.setAppRating(rating);
        }
        // The body never suspends, so it always completes with Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object view,
                                               Continuation<?> completion) {
        // A fresh instance per call keeps the view field of one click separate from another.
        RateUsClickCoroutine o = new RateUsClickCoroutine(this.dialog, this.bindings, (Continuation) completion);
        o.view = view;
        return (Continuation<Unit>) (Continuation) o;
    }

    @Override
    public Object invoke(Object v, Object cont) {
        RateUsClickCoroutine o = new RateUsClickCoroutine(this.dialog, this.bindings, (Continuation) cont);
        o.view = v;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with Unit as its input, so the view model call finishes
        // before invoke returns.
        o.invokeSuspend(unit);
        return unit;
    }
}
