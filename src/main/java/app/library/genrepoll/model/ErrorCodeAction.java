/*
 * Carries an integer error code as a genre poll action; it has no equals, so two actions with the
 * same code are distinct.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorCodeAction extends GenrePollAction {
    public final int code;

    public ErrorCodeAction(int code2) {
        super((DefaultConstructorMarker) null);
        this.code = code2;
    }
}
