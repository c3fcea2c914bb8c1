/*
 * Models sample loading as three states: Idle, Loading with an int progress, and Done. Idle and
 * Done each expose a shared INSTANCE and keep Object's identity equality, so only references to
 * that same instance compare equal. Loading compares and hashes by its progress value.
 */
package app.elbenia.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SampleLoadState {

    /**
     * The marker argument is ignored, and both constructors do nothing.
     */
    public SampleLoadState(DefaultConstructorMarker marker) {}

    public SampleLoadState() {}

    public static final class Idle extends SampleLoadState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends SampleLoadState {
        public final int progress;

        public Loading(int progress) {
            super(null);
            this.progress = progress;
        }

        @Override
        public String toString() {
            return "Loading(progress=" + progress + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            else if (other instanceof Loading) {
                Loading loading = (Loading) other;
                if (progress == loading.progress) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Loading(42) hashes to 42; progress is not range-checked.
            return progress;
        }
    }

    public static final class Done extends SampleLoadState {
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }
}
