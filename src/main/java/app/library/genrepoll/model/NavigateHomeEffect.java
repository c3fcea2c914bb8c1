/*
 * Signals navigation to the home screen; it holds no data, so the shared INSTANCE serves every
 * use.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavigateHomeEffect extends GenrePollEffect {
    public static final NavigateHomeEffect INSTANCE = new NavigateHomeEffect();

    public NavigateHomeEffect() {
        super((DefaultConstructorMarker) null);
    }
}
