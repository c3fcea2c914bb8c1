/*
 * Serves as the base of the genre poll effects; the marker constructor only calls the no-argument
 * one, and the subclasses shown pass null to it.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GenrePollEffect {
    public GenrePollEffect() {
    }

    public GenrePollEffect(DefaultConstructorMarker marker) {
        this();
    }
}
