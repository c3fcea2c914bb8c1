package app.library.genrepoll.model;

import app.elbenia.model.Genre;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the chosen genre, which must not be null. Without equals, equality is by reference.
 */
public final class GenreSelectedAction extends GenrePollAction {
    public final Genre genre;

    public GenreSelectedAction(Genre genre2) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(genre2, "genre");
        this.genre = genre2;
    }
}
