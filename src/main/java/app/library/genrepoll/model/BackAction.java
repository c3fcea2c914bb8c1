/*
 * Marks a back request among the genre poll actions; it holds no data, so the shared INSTANCE can
 * stand for every use.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackAction extends GenrePollAction {
    public static final BackAction INSTANCE = new BackAction();

    public BackAction() {
        super((DefaultConstructorMarker) null);
    }
}
