/*
 * Serves as the base of the genre poll actions; the marker constructor only calls the no-argument
 * one, and the subclasses shown pass null to it.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GenrePollAction {
    public GenrePollAction() {
    }

    public GenrePollAction(DefaultConstructorMarker marker) {
        this();
    }
}
