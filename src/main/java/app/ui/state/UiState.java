/*
 * Two-state UI marker with the stateless subclasses IdleState and ActiveState, each shared through
 * its INSTANCE. Their constructors pass null to the marker constructor, which does nothing beyond
 * what the no-argument one does.
 */
package app.ui.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {

    public UiState(DefaultConstructorMarker marker) {}

    public UiState() {}

    public static final class IdleState extends UiState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class ActiveState extends UiState {
        public static final ActiveState INSTANCE = new ActiveState();

        public ActiveState() {
            super(null);
        }
    }
}
