/*
 * Three-way state for the feedback screen. Empty and Hidden each expose one shared Instance, while
 * Loaded carries the list of options to show. All three subclasses go through the marker
 * constructor, which only delegates to the no-argument one.
 */
package ratedialog.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RateFeedbackState {

    public RateFeedbackState() {
    }

    /**
     * The marker argument is never read; it only selects this overload.
     */
    public RateFeedbackState(DefaultConstructorMarker marker) {
        this();
    }

	public static final class Empty extends RateFeedbackState {
        public static final Empty Instance;
		
        public Empty() {
            super((DefaultConstructorMarker) null);
        }

        static {
            // Built once in the static initialiser, so every use of Empty.Instance refers to the
            // same object.
            Empty instance = new Empty();
            Instance = instance;
        }
    }
	
	
    public static final class Loaded extends RateFeedbackState {
		
        public final List<RateFeedbackOption> options;

        public Loaded(List<? extends RateFeedbackOption> options) {
            super((DefaultConstructorMarker) null);
            // A null list throws here, before the field is assigned.
            Intrinsics.checkNotNullParameter(options, "options");
            // The caller's list is stored by reference; the cast only narrows the wildcard element
            // type.
            this.options = (List<RateFeedbackOption>) options;
        }
    }
	
	
	public static final class Hidden extends RateFeedbackState {
        public static final Hidden Instance;
		
        public Hidden() {
            super((DefaultConstructorMarker) null);
        }

        static {
            Hidden instance = new Hidden();
            Instance = instance;
        }
    }
	
}
