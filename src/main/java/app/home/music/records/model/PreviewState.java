/*
 * Closed set of preview states: either the shared Stopped singleton or a Progress carrying an int
 * value.
 */
package app.home.music.records.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewState {
    /**
     * The marker parameter is ignored; both subclasses pass null to reach this constructor.
     */
    public PreviewState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public PreviewState() {
    }

    public static final class Stopped extends PreviewState {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super(null);
        }
    }

    public static final class Progress extends PreviewState {
        public final int progress;

        public Progress(int i) {
            super(null);
            this.progress = i;
        }
    }
}
