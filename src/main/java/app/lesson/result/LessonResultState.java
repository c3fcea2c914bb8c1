/*
 * Outcome states for a lesson: Success carries a LessonResult, while Empty and TooManyMistakes
 * carry no data and are shared through their INSTANCE singletons.
 */
package app.lesson.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LessonResultState {
    public LessonResultState() {
    }

    public static final class Success extends LessonResultState {
        public final LessonResult result;

        public Success(LessonResult result) {
            super((DefaultConstructorMarker) null);
            this.result = result;
        }
    }

    /**
     * Delegates to the no-argument constructor; the marker argument is ignored.
     */
    public LessonResultState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Empty extends LessonResultState {
        public static final LessonResultState.Empty INSTANCE = new LessonResultState.Empty();

        public Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    /** Three or more wrong taps of either kind end the lesson (LessonPadViewModel.checkMistakesOverflow). */
    public static final class TooManyMistakes extends LessonResultState {
        public static final LessonResultState.TooManyMistakes INSTANCE = new LessonResultState.TooManyMistakes();

        public TooManyMistakes() {
            super((DefaultConstructorMarker) null);
        }
    }
}
