/*
 * Represents dismissing the genre poll; it has no fields, so the shared INSTANCE can be reused.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissAction extends GenrePollAction {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super((DefaultConstructorMarker) null);
    }
}
