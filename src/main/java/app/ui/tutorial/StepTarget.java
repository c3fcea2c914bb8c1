/*
 * Targets a tutorial step can point at. IndexTarget carries an index, and every other variant is a
 * data-free singleton exposed as INSTANCE. No class here overrides equals, so comparison is by
 * reference: two IndexTargets with the same index are not equal, and a singleton matches only when
 * callers use INSTANCE rather than the public constructor.
 */
package app.ui.tutorial;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StepTarget {
    /**
     * Every subclass goes through this constructor and passes null; both constructors do nothing.
     */
    public StepTarget(DefaultConstructorMarker marker) {}

    public StepTarget() {}

    public static final class IndexTarget extends StepTarget {
        /**
         * Position chosen by the caller; PeaceStep fills it from its first constructor argument.
         */
        public final int index;

        public IndexTarget(int i) {
            super(null);
            this.index = i;
        }
    }

    public static final class MicrophoneHintTarget extends StepTarget {
        /**
         * Shared instance that MicrophoneHintStep passes, kept separate from MicrophoneTarget,
         * which MicrophoneStep uses.
         */
        public static final MicrophoneHintTarget INSTANCE = new MicrophoneHintTarget();

        public MicrophoneHintTarget() {
            super(null);
        }
    }

    public static final class DrumsTarget extends StepTarget {
        public static final DrumsTarget INSTANCE = new DrumsTarget();

        public DrumsTarget() {
            super(null);
        }
    }

    public static final class GuitarTarget extends StepTarget {
        public static final GuitarTarget INSTANCE = new GuitarTarget();

        public GuitarTarget() {
            super(null);
        }
    }

    public static final class MicrophoneTarget extends StepTarget {
        public static final MicrophoneTarget INSTANCE = new MicrophoneTarget();

        public MicrophoneTarget() {
            super(null);
        }
    }

    public static final class PianoTarget extends StepTarget {
        public static final PianoTarget INSTANCE = new PianoTarget();

        public PianoTarget() {
            super(null);
        }
    }

    public static final class SwipeTarget extends StepTarget {
        public static final SwipeTarget INSTANCE = new SwipeTarget();

        public SwipeTarget() {
            super(null);
        }
    }

    public static final class FxTarget extends StepTarget {
        public static final FxTarget INSTANCE = new FxTarget();

        public FxTarget() {
            super(null);
        }
    }

    public static final class TutorialTarget extends StepTarget {
        public static final TutorialTarget INSTANCE = new TutorialTarget();

        public TutorialTarget() {
            super(null);
        }
    }
}
