/*
 * Represents confirming the genre choice; it has no fields, so the shared INSTANCE can be reused.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmAction extends GenrePollAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    public ConfirmAction() {
        super((DefaultConstructorMarker) null);
    }
}
