/*
 * Signals that the genre poll should close; it carries no data, so the shared INSTANCE serves
 * every use.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CloseEffect extends GenrePollEffect {
    public static final CloseEffect INSTANCE = new CloseEffect();

    public CloseEffect() {
        super((DefaultConstructorMarker) null);
    }
}
