package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadAction extends GenrePollAction {
    /**
     * Carries no data, so the shared INSTANCE can stand for every load.
     */
    public static final LoadAction INSTANCE = new LoadAction();

    public LoadAction() {
        super((DefaultConstructorMarker) null);
    }
}
