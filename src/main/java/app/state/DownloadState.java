/*
 * Models a download as a closed set of nested states: shared Idle and Stopped instances, Loading
 * carrying an int progress, and Downloaded carrying a boolean afterRewarded flag. Loading and
 * Downloaded compare by value, so two objects with equal fields are interchangeable in equality
 * checks and hashed collections. Idle and Stopped do not override equals.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DownloadState {

    /**
     * Each nested subclass calls this overload with null, and the marker value is ignored.
     */
    public DownloadState(DefaultConstructorMarker marker) {}

    public DownloadState() {}

    public static final class Idle extends DownloadState {
        /**
         * Idle does not override equals, so equality is identity, and state checks rely on this
         * shared instance.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Stopped extends DownloadState {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super(null);
        }
    }

    public static final class Loading extends DownloadState {
        public final int progress;

        public Loading(int progress) {
            super(null);
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            return progress == other.progress;
        }

        @Override
        public int hashCode() {
            // The hash is the progress itself. For example, Loading(42) hashes to 42, which is
            // consistent with equals comparing progress only.
            return progress;
        }

        @Override
        public String toString() {
            return new StringBuilder("Loading(progress=").append(progress).append(')').toString();
        }
    }

    public static final class Downloaded extends DownloadState {
        public final boolean afterRewarded;

        public Downloaded(boolean afterRewarded) {
            super(null);
            this.afterRewarded = afterRewarded;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Downloaded)) {
                return false;
            }
            Downloaded other = (Downloaded) o;
            return afterRewarded == other.afterRewarded;
        }

        @Override
        public int hashCode() {
            int result = this.afterRewarded ? 1 : 0;
            // This maps true to 1 and false to 0.
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return new StringBuilder("Downloaded(afterRewarded=").append(afterRewarded).append(')').toString();
        }
    }
}
