/*
 * Represents a retry request; it has no fields, so the shared INSTANCE can be reused.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryAction extends GenrePollAction {
    public static final RetryAction INSTANCE = new RetryAction();

    public RetryAction() {
        super((DefaultConstructorMarker) null);
    }
}
