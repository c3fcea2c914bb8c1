package app.main.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of two screen states, player and library. Each subclass exposes one shared INSTANCE for
 * callers to use.
 */
public abstract class ScreenState {

    public static final class PlayerScreenState extends ScreenState {
        public static final PlayerScreenState INSTANCE = new PlayerScreenState();

        public PlayerScreenState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public ScreenState() {
    }

    /**
     * Both subclasses call this constructor. The marker argument is ignored and may be null.
     */
    public ScreenState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class LibraryScreenState extends ScreenState {
        public static final LibraryScreenState INSTANCE = new LibraryScreenState();

        public LibraryScreenState() {
            super((DefaultConstructorMarker) null);
        }
    }
}
