/*
 * Click handler for a library section row: on click it wraps the section's genre in a
 * GenreSelectedAction and emits it into the LibraryAdapter's eventChannel.
 */
package app.home.library;

import android.view.View;

import app.library.genrepoll.model.GenreSection;
import app.library.genrepoll.model.GenreSelectedAction;
import app.library.genrepoll.model.Section;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryItemClickListener implements View.OnClickListener {
    public final LibraryAdapter viewModel;
    public final Section item;

    public LibraryItemClickListener(LibraryAdapter viewModel, Section item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter viewModel = this.viewModel;
        Section item = this.item;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The section is cast to GenreSection, so this listener may only be attached to genre
        // sections; any other Section throws ClassCastException on click.
        GenreSelectedAction genreSelectedAction = new GenreSelectedAction(((GenreSection)item).genre);
        viewModel.eventChannel.tryEmit(genreSelectedAction);
    }
}
