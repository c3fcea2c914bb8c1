package torravel.tech.beatmaker.presentation.home.library.model;

import app.library.genrepoll.model.GenrePollAction;

/** A click that asks the library to load again. */
public final class RefreshClickEvent extends GenrePollAction {
    public static final RefreshClickEvent INSTANCE = new RefreshClickEvent();

    public RefreshClickEvent() {
        super(null);
    }
}
