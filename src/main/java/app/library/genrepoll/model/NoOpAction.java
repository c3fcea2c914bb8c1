/*
 * An action with no data and no shared instance; without equals, each new one differs from every
 * other.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoOpAction extends GenrePollAction {
    public NoOpAction() {
        super((DefaultConstructorMarker) null);
    }
}
