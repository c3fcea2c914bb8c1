/*
 * Models the outcomes of finishing a lesson as subclasses of one abstract type, each carrying a
 * boolean flag set through the shared constructor. Dismissed, Loading and Purchase2 fix the flag
 * to false, while Failure, Finished, Retry, Success and Close take it from their caller. Failure
 * adds an error code, Retry an attempt count and Purchase2 a payment type.
 */
package app.lessons.finish.state;

import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FinishState {

    public final boolean flag;

    /**
     * The marker parameter is ignored; only the flag is stored.
     */
    public FinishState(boolean z, DefaultConstructorMarker marker) {
        this.flag = z;
    }

    public static final class Dismissed extends FinishState {

        public Dismissed() {
            super(false, null);
        }
    }

    public static final class Failure extends FinishState {

        public final int errorCode;

        public Failure(int errorCode, boolean z) {
            super(z, null);
            this.errorCode = errorCode;
        }
    }

    public static final class Finished extends FinishState {
        public Finished(boolean z) {
            super(z, null);
        }
    }

    public static final class Loading extends FinishState {

        public Loading() {
            super(false, null);
        }
    }

    public static final class Purchase2 extends FinishState {

        public final InAppPaymentType type;

        public Purchase2(InAppPaymentType inAppPaymentType) {
            super(false, null);
            // A null payment type throws NullPointerException before the field is set, so type is
            // never null.
            Intrinsics.checkNotNullParameter(inAppPaymentType, "type");
            this.type = inAppPaymentType;
        }
    }

    public static final class Retry extends FinishState {

        public final int attempt;

        public Retry(int attempt, boolean z) {
            super(z, null);
            this.attempt = attempt;
        }
    }

    public static final class Success extends FinishState {
        public Success(boolean z) {
            super(z, null);
        }
    }

    /** The lesson is closed (LessonPadViewModel.closeLesson); flag is true for a user who is not premium. */
    public static final class Close extends FinishState {
        public Close(boolean z) {
            super(z, null);
        }
    }
}
